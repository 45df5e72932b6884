/*
 * Holds summary figures for one test: minimum, maximum and average for the rtt, sd jitter, ds
 * jitter, fj and rtd groups, plus packet loss and the transmitted and received message counts. It
 * is a plain bean of eighteen fields, each with one getter and one setter and no logic, so a new
 * instance has every value at 0. MrvTestParser hands back exactly such an instance without reading
 * its result set.
 */
package fenberen.bss.enetworkmanagementsystem.modules.model;

public class MrvTest {
	private long rttMinimum;
	private long rttMaximum;
	/**
	 * The rtt, sd and ds averages are double while their minimum and maximum are long, so only the
	 * average can keep a fraction.
	 */
	private double rttAverage;

	private long sdJitterMinimum;
	private long sdJitterMaximum;
	private double sdJitterAverage;

	private long dsJitterMinimum;
	private long dsJitterMaximum;
	private double dsJitterAverage;

	/**
	 * Packet loss is a double kept apart from the two long message counters; nothing here derives
	 * one from the others.
	 */
	private double packetLoss;
	private long messagesTransmitted;
	private long messagesReceived;

	/**
	 * Unlike the groups above, the fj average is a long, so a caller setting it from a fractional
	 * value must round or cut it first.
	 */
	private long fjAverage;
	private long fjMinimum;
	private long fjMaximum;

	/**
	 * Same layout as the fj group: all three rtd values, the average included, are long.
	 */
	private long rtdAverage;
	private long rtdMinimum;
	private long rtdMaximum;

	public long getRttMinimum() {
		return rttMinimum;
	}

	public void setRttMinimum(long rttMinimum) {
		this.rttMinimum = rttMinimum;
	}

	public long getRttMaximum() {
		return rttMaximum;
	}

	public void setRttMaximum(long rttMaximum) {
		this.rttMaximum = rttMaximum;
	}

	public double getRttAverage() {
		return rttAverage;
	}

	public void setRttAverage(double rttAverage) {
		this.rttAverage = rttAverage;
	}

	public long getSdJitterMinimum() {
		return sdJitterMinimum;
	}

	public void setSdJitterMinimum(long sdJitterMinimum) {
		this.sdJitterMinimum = sdJitterMinimum;
	}

	public long getSdJitterMaximum() {
		return sdJitterMaximum;
	}

	public void setSdJitterMaximum(long sdJitterMaximum) {
		this.sdJitterMaximum = sdJitterMaximum;
	}

	public double getSdJitterAverage() {
		return sdJitterAverage;
	}

	public void setSdJitterAverage(double sdJitterAverage) {
		this.sdJitterAverage = sdJitterAverage;
	}

	public long getDsJitterMinimum() {
		return dsJitterMinimum;
	}

	public void setDsJitterMinimum(long dsJitterMinimum) {
		this.dsJitterMinimum = dsJitterMinimum;
	}

	public long getDsJitterMaximum() {
		return dsJitterMaximum;
	}

	public void setDsJitterMaximum(long dsJitterMaximum) {
		this.dsJitterMaximum = dsJitterMaximum;
	}

	public double getDsJitterAverage() {
		return dsJitterAverage;
	}

	public void setDsJitterAverage(double dsJitterAverage) {
		this.dsJitterAverage = dsJitterAverage;
	}

	public double getPacketLoss() {
		return packetLoss;
	}

	public void setPacketLoss(double packetLoss) {
		this.packetLoss = packetLoss;
	}

	public long getMessagesTransmitted() {
		return messagesTransmitted;
	}

	public void setMessagesTransmitted(long messagesTransmitted) {
		this.messagesTransmitted = messagesTransmitted;
	}

	public long getMessagesReceived() {
		return messagesReceived;
	}

	public void setMessagesReceived(long messagesReceived) {
		this.messagesReceived = messagesReceived;
	}

	public long getFjAverage() {
		return fjAverage;
	}

	public void setFjAverage(long fjAverage) {
		this.fjAverage = fjAverage;
	}

	public long getFjMinimum() {
		return fjMinimum;
	}

	public void setFjMinimum(long fjMinimum) {
		this.fjMinimum = fjMinimum;
	}

	public long getFjMaximum() {
		return fjMaximum;
	}

	public void setFjMaximum(long fjMaximum) {
		this.fjMaximum = fjMaximum;
	}

	public long getRtdAverage() {
		return rtdAverage;
	}

	public void setRtdAverage(long rtdAverage) {
		this.rtdAverage = rtdAverage;
	}

	public long getRtdMinimum() {
		return rtdMinimum;
	}

	public void setRtdMinimum(long rtdMinimum) {
		this.rtdMinimum = rtdMinimum;
	}

	public long getRtdMaximum() {
		return rtdMaximum;
	}

	public void setRtdMaximum(long rtdMaximum) {
		this.rtdMaximum = rtdMaximum;
	}

}
