/*
 * Netty decoder that turns a received frame into a String in the platform default charset,
 * dropping everything up to and including the first '!'.
 */
package com.lansabex.sdk.android.sh.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.nio.charset.Charset;
import java.util.List;

public class MsgDecoder extends MessageToMessageDecoder<ByteBuf> {


    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, List<Object> list) throws Exception {
        // For the bytes "xx!abc", three are skipped and "abc" is left. With no '!', bytesBefore
        // gives -1 and nothing is skipped.
        byteBuf.skipBytes(byteBuf.bytesBefore((byte) '!') + 1);
        list.add(byteBuf.toString(Charset.defaultCharset()));
    }
}
