/*
 * Runs frames through Netty's EmbeddedChannel, where writes and reads complete in the test thread
 * with no socket. Outbound strings must come out as '!'-to-'$' frames, and inbound bytes must be
 * cut back into JSON strings, whether a frame is split over two reads or two frames share one
 * read.
 */
package com.lansabex.sdk.android.sh.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Frames through the handlers NettyTcpConnector puts in a channel: framer, decoder, encoder.
 */
public class FramingTest {

    private static EmbeddedChannel channel() throws Exception {
        // lineDelimiter is not public, so it is called by reflection; invoke(null) works because
        // it is static.
        Method delimiters = NettyTcpConnector.class.getDeclaredMethod("lineDelimiter");
        delimiters.setAccessible(true);
        return new EmbeddedChannel(new MyDelimiterBasedFrameDecoder(2 * 1024 * 1024, (ByteBuf[]) delimiters.invoke(null)),
                new MsgDecoder(), new MsgEncoder());
    }

    private static ByteBuf bytes(String s) {
        return Unpooled.copiedBuffer(s, StandardCharsets.US_ASCII);
    }

    @Test
    public void encodedFrameDecodesBack() throws Exception {
        EmbeddedChannel channel = channel();
        channel.writeOutbound("{\"opcode\":\"CCU_HB\"}");
        ByteBuf frame = channel.readOutbound();
        // The encoder adds '!' before and '$' after the JSON, with no newline.
        assertEquals("!{\"opcode\":\"CCU_HB\"}$", frame.toString(StandardCharsets.US_ASCII));
        channel.writeInbound(frame);
        assertEquals("{\"opcode\":\"CCU_HB\"}", channel.readInbound());
    }

    @Test
    public void frameSplitOverTwoReads() throws Exception {
        EmbeddedChannel channel = channel();
        channel.writeInbound(bytes("!{\"nodeid\":\"1\","));
        // Without a '$' the partial frame is held back, so nothing is decoded yet.
        assertNull(channel.readInbound());
        channel.writeInbound(bytes("\"arg\":2}\n$"));
        // The newline before '$' is dropped along with the markers.
        assertEquals("{\"nodeid\":\"1\",\"arg\":2}", channel.readInbound());
    }

    @Test
    public void twoFramesInOneRead() throws Exception {
        EmbeddedChannel channel = channel();
        channel.writeInbound(bytes("!{\"a\":1}\n$!{\"b\":2}$"));
        assertEquals("{\"a\":1}", channel.readInbound());
        assertEquals("{\"b\":2}", channel.readInbound());
        assertNull(channel.readInbound());
    }
}
