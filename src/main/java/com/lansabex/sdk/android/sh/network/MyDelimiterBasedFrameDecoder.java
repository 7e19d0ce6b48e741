/*
 * Netty delimiter framing that logs how many bytes are readable before each decode attempt, then
 * leaves splitting to DelimiterBasedFrameDecoder with the given maximum length and delimiters.
 */
package com.lansabex.sdk.android.sh.network;

import com.lansabex.sdk.android.sh.SHLog;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;

public class MyDelimiterBasedFrameDecoder extends DelimiterBasedFrameDecoder{

    public MyDelimiterBasedFrameDecoder(int maxFrameLength, ByteBuf[] delimiters) {
        super(maxFrameLength, delimiters);
    }

    @Override
    protected Object decode(ChannelHandlerContext ctx, ByteBuf buffer) throws Exception {
        SHLog.logD("decode bytes:"+buffer.readableBytes());
        return super.decode(ctx, buffer);
    }
}
