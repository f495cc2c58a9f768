package app.analytics.config;

import android.os.SystemClock;

import app.strings.decoder.StringDecoder;
import app.strings.decoder.StringDecoder2;
import app.util.common.Logger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

public class NtpClient {

    public long currentTime;

    public long offset;

    public long elapsedRealtime;

    public long getOffset() {
        return offset;
    }

    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public boolean requestTime(String host, int timeout) {
        DatagramSocket socket = null;

        try {
            InetAddress address = InetAddress.getByName(host);
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);

            // Leap indicator 0, version 3, mode 3 (client)
            buffer[0] = (3 << 3) | 3;
            final long currentTime = System.currentTimeMillis();
            final long requestTicks = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, currentTime);
            socket.send(request);

            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            final long responseTicks = SystemClock.elapsedRealtime();
            final long responseTime = currentTime + (responseTicks - requestTicks);

            final byte leap = (byte) ((buffer[0] >> 6) & 0x3);
            final byte mode = (byte) (buffer[0] & 0x7);
            final int stratum = (int) (buffer[1] & 0xff);

            final long originateTime = readTimestamp(buffer, 24);
            final long receiveTime = readTimestamp(buffer, 32);
            final long transmitTime = readTimestamp(buffer, 40);

            validateHeader(leap, mode, stratum, transmitTime);

            final long rtt = (responseTicks - requestTicks) - (transmitTime - receiveTime);
            final long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            Logger.d(StringDecoder.decode(new byte[]{}, 119), StringDecoder2.decode(new byte[]{}, 77) + address.toString() + StringDecoder.decode(new byte[]{}, 250) + rtt);
            Logger.d(StringDecoder.decode(new byte[]{}, 169), StringDecoder.decode(new byte[]{}, 239) + rtt + StringDecoder2.decode(new byte[]{}, 188) + StringDecoder2.decode(new byte[]{}, 9) + clockOffset + StringDecoder.decode(new byte[]{}, 104));

            this.offset = clockOffset;
            this.currentTime = responseTime + clockOffset;
            this.elapsedRealtime = responseTicks;

            return true;
        } catch (Exception ex) {
            Logger.d(StringDecoder2.decode(new byte[]{}, 118), StringDecoder.decode(new byte[]{}, 156) + host + StringDecoder.decode(new byte[]{}, 145) + ex.getMessage());
        } finally {
            if (socket != null) {
                socket.close();
            }
        }

        return false;
    }

    public static void validateHeader(byte leap, byte mode, int stratum, long transmitTime) throws NtpException {
        if (leap == 0x3) {
            throw new NtpException(StringDecoder.decode(new byte[]{}, 71));
        }

        if (mode != 4 && mode != 5) {
            throw new NtpException(StringDecoder2.decode(new byte[]{}, 118) + mode);
        }

        if (stratum == 0 || stratum > 15) {
            throw new NtpException(StringDecoder2.decode(new byte[]{}, 55) + stratum);
        }

        if (transmitTime == 0) {
            throw new NtpException(StringDecoder2.decode(new byte[]{}, 159));
        }
    }

    // NTP timestamps count seconds since 1900; 2208988800 is the offset to the Unix epoch.
    public final long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsignedInt(buffer, offset);
        long fraction = readUnsignedInt(buffer, offset + 4);

        if (seconds == 0 && fraction == 0) {
            return 0;
        }

        return ((seconds - 2208988800L) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    public final long readUnsignedInt(byte[] buffer, int offset) {
        final byte b0 = buffer[offset];
        final byte b1 = buffer[offset + 1];
        final byte b2 = buffer[offset + 2];
        final byte b3 = buffer[offset + 3];

        final int i0 = ((b0 & 0x80) == 0x80) ? (b0 & 0x7F) + 0x80 : b0;
        final int i1 = ((b1 & 0x80) == 0x80) ? (b1 & 0x7F) + 0x80 : b1;
        final int i2 = ((b2 & 0x80) == 0x80) ? (b2 & 0x7F) + 0x80 : b2;
        final int i3 = ((b3 & 0x80) == 0x80) ? (b3 & 0x7F) + 0x80 : b3;

        return ((long) i0 << 24) + ((long) i1 << 16) + ((long) i2 << 8) + (long) i3;
    }

    public final void writeTimestamp(byte[] buffer, int offset, long time) {
        if (time == 0) {
            Arrays.fill(buffer, offset, offset + 8, (byte) 0x0);
            return;
        }

        final long seconds = time / 1000L;
        final long milliseconds = time - seconds * 1000L;
        final long fraction = milliseconds * 0x100000000L / 1000L;
        long ntpseconds = seconds + 2208988800L;
        buffer[offset++] = (byte) (ntpseconds >> 24);
        buffer[offset++] = (byte) (ntpseconds >> 16);
        buffer[offset++] = (byte) (ntpseconds >> 8);
        buffer[offset++] = (byte) (ntpseconds >> 0);
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        buffer[offset] = (byte) (Math.random() * 255.0D);
    }

    public static class NtpException extends Exception {

        public NtpException(String message) {
            super(message);
        }

    }
}
