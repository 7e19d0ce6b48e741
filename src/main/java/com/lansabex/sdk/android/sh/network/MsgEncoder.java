/*
 * Netty encoder that frames each outgoing String as '!' + message + '$' and encodes it into a
 * buffer from the channel's allocator, so "ping" becomes the bytes of "!ping$".
 */
package com.lansabex.sdk.android.sh.network;

import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.List;

public class MsgEncoder extends MessageToMessageEncoder<String> {
    private final Charset charset;

    public MsgEncoder() {
        this(Charset.defaultCharset());
    }

    /**
     * A null charset is rejected at construction; the no-argument form uses the platform default
     * charset.
     */
    public MsgEncoder(Charset charset) {
        if (charset == null) {
            throw new NullPointerException("charset");
        } else {
            this.charset = charset;
        }
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, String msg, List<Object> out) throws Exception {
        out.add(ByteBufUtil.encodeString(ctx.alloc(), CharBuffer.wrap("!" + msg + "$"), this.charset));
    }
}
