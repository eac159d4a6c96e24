/*
 * Immutable record of seven long timestamps for the stages of a voice connection;
 * MicrophoneFlagUpdate fills rpcAgentReady with System.currentTimeMillis(). Three constructors
 * build it: one from a presence bitmask used when deserializing, one from a start time only, and
 * one taking all seven values, which the start-time constructor and copy both call. copy rebuilds
 * an instance with up to four replaced fields, and equals and hashCode both cover all seven
 * fields.
 */
package app.voice;

import kotlinx.serialization.Serializable;

/**
 * Timestamps of the stages of a voice session connection.
 */
@Serializable
public final class TimingStats {

    public static final SerializerHolder2 Companion = new SerializerHolder2();

    public final long connected;

    public final long gotToken;

    public final long roomConnect;

    public final long rpcAgentReady;

    public final long rpcRegistered;

    public final long startTime;

    public final long trackPublished;

    /**
     * Deserializing constructor: bit 1 covers startTime, 2 gotToken, 4 roomConnect, 8
     * trackPublished, 16 rpcRegistered, 32 rpcAgentReady and 64 connected; an unset bit leaves
     * that field 0, so no field is required. Example: seen 5 keeps startTime and roomConnect and
     * zeros the other five.
     */
    public TimingStats(int seen, long startTime, long gotToken, long roomConnect, long trackPublished, long rpcRegistered, long rpcAgentReady, long connected) {
        if ((seen & 1) == 0) this.startTime = 0L;
        else this.startTime = startTime;
        if ((seen & 2) == 0) this.gotToken = 0L;
        else this.gotToken = gotToken;
        if ((seen & 4) == 0) this.roomConnect = 0L;
        else this.roomConnect = roomConnect;
        if ((seen & 8) == 0) this.trackPublished = 0L;
        else this.trackPublished = trackPublished;
        if ((seen & 16) == 0) this.rpcRegistered = 0L;
        else this.rpcRegistered = rpcRegistered;
        if ((seen & 32) == 0) this.rpcAgentReady = 0L;
        else this.rpcAgentReady = rpcAgentReady;
        if ((seen & 64) == 0) this.connected = 0L;
        else this.connected = connected;
    }
    /**
     * If bit 1 of seen is set, the start time is dropped: (500, 0) gives startTime 500, (500, 1)
     * gives 0; the six other fields are always 0.
     */
    public TimingStats(long startTime, int seen) {
        this((seen & 1) != 0 ? 0L : startTime, 0L, 0L, 0L, 0L, 0L, 0L);
    }
    public TimingStats(long startTime, long gotToken, long roomConnect, long trackPublished, long rpcRegistered, long rpcAgentReady, long connected) {
        super();
        this.startTime = startTime;
        this.gotToken = gotToken;
        this.roomConnect = roomConnect;
        this.trackPublished = trackPublished;
        this.rpcRegistered = rpcRegistered;
        this.rpcAgentReady = rpcAgentReady;
        this.connected = connected;
    }

    /** Copies the stats; a set bit in {@code mask} keeps the current value of that field. */
    public static TimingStats copy(TimingStats timingStats, long gotToken, long roomConnect, long rpcAgentReady, long connected, int mask) {
        if ((mask & 2) != 0) gotToken = timingStats.gotToken;
        if ((mask & 4) != 0) roomConnect = timingStats.roomConnect;
        if ((mask & 32) != 0) rpcAgentReady = timingStats.rpcAgentReady;
        if ((mask & 64) != 0) connected = timingStats.connected;
        // startTime, trackPublished and rpcRegistered always come from the source, so mask bits 1,
        // 8 and 16 change nothing. Example: copy(s, 10, 20, 30, 40, 0) sets gotToken 10,
        // roomConnect 20, rpcAgentReady 30 and connected 40; with mask 6 the first two keep s's
        // values instead.
        return new TimingStats(timingStats.startTime, gotToken, roomConnect, timingStats.trackPublished, timingStats.rpcRegistered, rpcAgentReady, connected);
    }

    @Override public String toString() {
        return "TimingStats(startTime=" + this.startTime + ", gotToken=" + this.gotToken + ", roomConnect=" + this.roomConnect + ", trackPublished=" + this.trackPublished + ", rpcRegistered=" + this.rpcRegistered + ", rpcAgentReady=" + this.rpcAgentReady + ", connected=" + this.connected + ")";
    }

    @Override public int hashCode() {
        // Folds the seven fields in constructor order with multiplier 31, over the same fields
        // equals compares, so equal stats hash equally.
        return ((((((Long.hashCode(this.startTime) * 31 + Long.hashCode(this.gotToken)) * 31 + Long.hashCode(this.roomConnect)) * 31 + Long.hashCode(this.trackPublished)) * 31 + Long.hashCode(this.rpcRegistered)) * 31 + Long.hashCode(this.rpcAgentReady)) * 31 + Long.hashCode(this.connected));
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimingStats)) return false;
        TimingStats that = (TimingStats) other;
        return this.startTime == that.startTime && this.gotToken == that.gotToken && this.roomConnect == that.roomConnect && this.trackPublished == that.trackPublished && this.rpcRegistered == that.rpcRegistered && this.rpcAgentReady == that.rpcAgentReady && this.connected == that.connected;
    }

}
