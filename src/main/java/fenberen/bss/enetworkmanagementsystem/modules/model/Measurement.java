/*
 * Gathers the per-sample results of one measurement into a single summary: running sums for
 * averages, inter-arrival values, sums of squares and message counts, plus running extremes with
 * the sample index and date at which each was seen. The add* methods combine a new sample value
 * with the stored one, while the set* methods overwrite a field outright. The average and
 * inter-arrival getters divide their sum by samplesCount, which no method here increments, so
 * those results are right only when it is set to the number of samples added. Extremes start from
 * sentinels paired with index -1 and a fixed placeholder date, so an index still at -1 means no
 * add call has replaced the sentinel.
 */
package fenberen.bss.enetworkmanagementsystem.modules.model;

public class Measurement {

	private Long mepId;
	private String serviceUrl;
	private String startDate;
	private String endDate;

	
	/**
	 * This is the divisor for every average and inter-arrival getter, and only setSamplesCount
	 * changes it. While it is 0 those getters return 0 rather than dividing.
	 */
	private Long samplesCount = 0l;
	
	/**
	 * Stores the running sum of per-sample values, not an average; getDestSourceJitterAverage does
	 * the division.
	 */
	private Long destSourceJitterAverage = 0L;
	private Long destSourceJitterInterArrival = 0L;
	private Long destSourceJitterMaximum = 0L;
	/**
	 * The index -1 and the placeholder date stay until addDestSourceJitterMaximum receives a value
	 * of 0 or more. A tie with the starting maximum of 0 also replaces them.
	 */
	private Long dsJitterMaxSampleIndex = -1L;
	private String dsJitterMaxStartDate = "1980-01-01 00:00:01";
	/**
	 * Integer.MAX_VALUE + 0L is evaluated in long arithmetic and gives 2147483647, so any sample
	 * at or below that value becomes the minimum.
	 */
	private Long destSourceJitterMinimum = Integer.MAX_VALUE + 0L;
	private Long dsJitterMinSampleIndex = -1L;
	private String dsJitterMinStartDate = "1980-01-01 00:00:01";
	/**
	 * This field has no default and no add method, so it stays null until
	 * setDestSourceJitterNumber is called, unlike the zero-started sums.
	 */
	private Long destSourceJitterNumber;
	/**
	 * Running sum of squared values; its getter returns the sum undivided, unlike the average
	 * getters.
	 */
	private Long destSourceJitterSumSquares = 0L;
	
	private String destinationMACAddress;
	private Long destinationMEPId;
	private Long maintenanceAssociationId;
	private Long maintenanceDomainIndex;
	/**
	 * Counters start at 0 so the add methods can sum into them by unboxing; getPacketLoss divides
	 * by messagesTransmitted.
	 */
	private Long messagesReceived = 0L;
	private Long messagesTransmitted = 0L;
	/**
	 * Starts at -1.0 so the first addPacketLoss with a loss of 0.0 or more replaces it. It holds
	 * the largest single loss seen, not a total.
	 */
	private Double packetLoss = -1.0;
	private Long packetLossSampleIndex = -1L;
	private String packetLossStartDate = "1980-01-01 00:00:01";
	private Long priority;
	
	private Long resultsIndex;
	
	/**
	 * Running sum of round-trip times, which getRoundTripTimeAverage divides by samplesCount; the
	 * fields that follow keep the same sentinel scheme as the jitter block.
	 */
	private Long roundTripTimeAverage = 0L;
	private Long roundTripTimeMaximum = 0L;
	private Long rttMaxSampleIndex = -1L;
	private String rttMaxStartDate = "1980-01-01 00:00:01";
	private Long roundTripTimeMinimum = Integer.MAX_VALUE + 0L;
	private Long rttMinSampleIndex = -1L;
	private String rttMinStartDate = "1980-01-01 00:00:01";
	private Long roundTripTimeSumSquares = 0L;
	
	private String sequenceNumber;

	/**
	 * This source-to-destination block mirrors the destination-to-source block above field for
	 * field, with the same starting sentinels.
	 */
	private Long sourceDestJitterAverage = 0L;
	private Long sourceDestJitterInterArrival = 0L;
	private Long sourceDestJitterMaximum = 0L;
	private Long sdJitterMaxSampleIndex = -1L;
	private String sdJitterMaxStartDate = "1980-01-01 00:00:01";
	private Long sourceDestJitterMinimum = Integer.MAX_VALUE + 0L;
	private Long sdJitterMinSampleIndex = -1L;
	private String sdJitterMinStartDate = "1980-01-01 00:00:01";
	private Long sourceDestJitterNumber;
	private Long sourceDestJitterSumSquares = 0L;
	
	private Long type;
	
	/**
	 * Both helpers unbox their arguments, so a null argument throws NullPointerException. On a tie
	 * they return arg2, the incoming value, and the add*Maximum and add*Minimum methods rely on
	 * that.
	 */
	private Long max(Long arg1, Long arg2) {
		return (arg1 > arg2) ? arg1 : arg2;
	}
	
	private Long min(Long arg1, Long arg2) {
		return (arg1 < arg2) ? arg1 : arg2;
	}
	
	public Long getMepId() {
		return mepId;
	}

	public void setMepId(Long mepId) {
		this.mepId = mepId;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Long getSamplesCount() {
		return samplesCount;
	}

	public void setSamplesCount(Long samplesCount) {
		this.samplesCount = samplesCount;
	}

	public Long getDestSourceJitterAverage() {
		// Without this guard, the long division by a zero count would throw ArithmeticException.
		if (samplesCount == 0)
			return 0L;
		
		// Long division truncates: a sum of 25 over samplesCount 4 returns 6.
		return destSourceJitterAverage / samplesCount;
	}

	/**
	 * Overwrites the running sum; later add calls build on this value, and the getter still
	 * divides it by samplesCount.
	 */
	public void setDestSourceJitterAverage(Long destSourceJitterAverage) {
		this.destSourceJitterAverage = destSourceJitterAverage;
	}
	
	public void addDestSourceJitterAverage(Long destSourceJitterAverage) {
		// Adds one sample to the running sum; a null argument throws NullPointerException on
		// unboxing, and long addition wraps without error past Long.MAX_VALUE.
		this.destSourceJitterAverage = this.destSourceJitterAverage + destSourceJitterAverage;
	}

	public Long getDestSourceJitterInterArrival() {
		if (samplesCount == 0)
			return 0L;
		
		// Same zero guard and truncating division as the average getter; e.g. a sum of 9 over 2
		// samples returns 4.
		return destSourceJitterInterArrival / samplesCount;
	}

	public void setDestSourceJitterInterArrival(Long destSourceJitterInterArrival) {
		this.destSourceJitterInterArrival = destSourceJitterInterArrival;
	}
	
	public void addDestSourceJitterInterArrival(Long destSourceJitterInterArrival) {
		this.destSourceJitterInterArrival = this.destSourceJitterInterArrival + destSourceJitterInterArrival; 
		
	}

	public Long getDestSourceJitterMaximum() {
		return destSourceJitterMaximum;
	}

	public void setDestSourceJitterMaximum(Long destSourceJitterMaximum) {
		this.destSourceJitterMaximum = destSourceJitterMaximum;
	}
	
	public void addDestSourceJitterMaximum(Long destSourceJitterMaximum, Long sampleIndex, String date) {
		this.destSourceJitterMaximum = max(this.destSourceJitterMaximum, destSourceJitterMaximum);
		// max returns the incoming object whenever it is not smaller than the stored one, so this
		// reference check is true only for a new maximum or a tie. For example, with 5 stored, an
		// incoming 7 is stored with its index and date. An incoming 5 moves the index and date to
		// this later sample, and an incoming 3 changes nothing.
		if (this.destSourceJitterMaximum == destSourceJitterMaximum) {
			this.dsJitterMaxSampleIndex = sampleIndex;
			this.dsJitterMaxStartDate = date;
		}
	}

	public Long getDestSourceJitterMinimum() {
		return destSourceJitterMinimum;
	}

	public void setDestSourceJitterMinimum(Long destSourceJitterMinimum) {
		this.destSourceJitterMinimum = destSourceJitterMinimum;
	}
	
	public void addDestSourceJitterMinimum(Long destSourceJitterMinimum, Long sampleIndex, String date) {
		this.destSourceJitterMinimum = min(this.destSourceJitterMinimum, destSourceJitterMinimum);
		// This mirrors the maximum case: min returns the incoming object unless the stored value
		// is strictly smaller, so a tie moves the recorded index and date to the latest sample.
		// For example, with 2147483647 stored, an incoming 12 is stored together with this
		// sample's index and date.
		if (this.destSourceJitterMinimum == destSourceJitterMinimum) {
			this.dsJitterMinSampleIndex = sampleIndex;
			this.dsJitterMinStartDate = date;
		}
	}

	public Long getDestSourceJitterNumber() {
		return destSourceJitterNumber;
	}

	public void setDestSourceJitterNumber(Long destSourceJitterNumber) {
		this.destSourceJitterNumber = destSourceJitterNumber;
	}

	public Long getDestSourceJitterSumSquares() {
		return destSourceJitterSumSquares;
	}

	public void setDestSourceJitterSumSquares(Long destSourceJitterSumSquares) {
		this.destSourceJitterSumSquares = destSourceJitterSumSquares;
	}
	
	public void addDestSourceJitterSumSquares(Long destSourceJitterSumSquares) {
		this.destSourceJitterSumSquares = this.destSourceJitterSumSquares + destSourceJitterSumSquares; 
	}

	public String getDestinationMACAddress() {
		return destinationMACAddress;
	}

	public void setDestinationMACAddress(String destinationMACAddress) {
		this.destinationMACAddress = destinationMACAddress;
	}

	public Long getDestinationMEPId() {
		return destinationMEPId;
	}

	public void setDestinationMEPId(Long destinationMEPId) {
		this.destinationMEPId = destinationMEPId;
	}

	public Long getMaintenanceAssociationId() {
		return maintenanceAssociationId;
	}

	public void setMaintenanceAssociationId(Long maintenanceAssociationId) {
		this.maintenanceAssociationId = maintenanceAssociationId;
	}

	public Long getMaintenanceDomainIndex() {
		return maintenanceDomainIndex;
	}

	public void setMaintenanceDomainIndex(Long maintenanceDomainIndex) {
		this.maintenanceDomainIndex = maintenanceDomainIndex;
	}

	public Long getMessagesReceived() {
		return messagesReceived;
	}

	public void setMessagesReceived(Long messagesReceived) {
		this.messagesReceived = messagesReceived;
	}
	
	public void addMessagesReceived(Long messagesReceived) {
		// Counts sum across samples; adding 100 then 50 leaves 150.
		this.messagesReceived = this.messagesReceived + messagesReceived;
	}

	public Long getMessagesTransmitted() {
		return messagesTransmitted;
	}

	public void setMessagesTransmitted(Long messagesTransmitted) {
		this.messagesTransmitted = messagesTransmitted;
	}
	
	public void addMessagesTransmitted(Long messagesTransmitted) {
		this.messagesTransmitted = this.messagesTransmitted + messagesTransmitted;
	}

	public Double getPacketLoss() {

		// Divides the largest single-sample loss by the total messages transmitted in double
		// arithmetic; e.g. 3.0 over 100 gives 0.03. With messagesTransmitted at 0 the result is an
		// infinity or NaN rather than an exception. Before any addPacketLoss call, the -1.0
		// sentinel is what gets divided.
		return packetLoss / messagesTransmitted;
	}

	public void setPacketLoss(Double packetLoss) {
		this.packetLoss = packetLoss;
	}
	
	public void addPacketLoss(Double packetLoss, Long sampleIndex, String date) {
		// The strict comparison keeps the earliest sample on a tie, unlike the jitter and
		// round-trip extremes, which move to the latest. For losses 2.0, 4.0, 4.0, the index and
		// date of the first 4.0 are kept.
		if (packetLoss > this.packetLoss) {
			this.packetLoss = packetLoss;
			this.packetLossSampleIndex = sampleIndex;
			this.packetLossStartDate = date;
		}
	}

	public Long getPriority() {
		return priority;
	}

	public void setPriority(Long priority) {
		this.priority = priority;
	}

	public Long getResultsIndex() {
		return resultsIndex;
	}

	public void setResultsIndex(Long resultsIndex) {
		this.resultsIndex = resultsIndex;
	}

	public Long getRoundTripTimeAverage() {
		if (samplesCount == 0)
			return 0L;
		// Truncating long division of the summed round-trip times; e.g. 1000 over 3 samples
		// returns 333.
		return roundTripTimeAverage / samplesCount;
	}

	public void setRoundTripTimeAverage(Long roundTripTimeAverage) {
		this.roundTripTimeAverage = roundTripTimeAverage;
	}
	
	public void addRoundTripTimeAverage(Long roundTripTimeAverage) {
		this.roundTripTimeAverage = this.roundTripTimeAverage + roundTripTimeAverage;
	}

	public Long getRoundTripTimeMaximum() {
		return roundTripTimeMaximum;
	}

	public void setRoundTripTimeMaximum(Long roundTripTimeMaximum) {
		this.roundTripTimeMaximum = roundTripTimeMaximum;
	}
	
	public void addRoundTripTimeMaximum(Long roundTripTimeMaximum, Long sampleIndex, String date) {
		this.roundTripTimeMaximum = max(this.roundTripTimeMaximum, roundTripTimeMaximum);
		// Same tie rule as the jitter maxima: the index and date follow the latest sample equal to
		// or above the stored maximum.
		if (this.roundTripTimeMaximum == roundTripTimeMaximum) {
			this.rttMaxSampleIndex = sampleIndex;
			this.rttMaxStartDate = date;
		}
	}

	public Long getRoundTripTimeMinimum() {
		return roundTripTimeMinimum;
	}

	public void setRoundTripTimeMinimum(Long roundTripTimeMinimum) {
		this.roundTripTimeMinimum = roundTripTimeMinimum;
	}
	
	public void addRoundTripTimeMinimum(Long roundTripTimeMinimum, Long sampleIndex, String date) {
		this.roundTripTimeMinimum = min(this.roundTripTimeMinimum, roundTripTimeMinimum);
		// The index and date move whenever the incoming time is at or below the stored minimum,
		// including a tie.
		if (this.roundTripTimeMinimum == roundTripTimeMinimum) {
			this.rttMinSampleIndex = sampleIndex;
			this.rttMinStartDate = date;
		}
	}

	public Long getRoundTripTimeSumSquares() {
		return roundTripTimeSumSquares;
	}

	public void setRoundTripTimeSumSquares(Long roundTripTimeSumSquares) {
		this.roundTripTimeSumSquares = roundTripTimeSumSquares;
	}
	
	public void addRoundTripTimeSumSquares(Long roundTripTimeSumSquares) {
		// Summed undivided, so the stored and returned value grows with every sample and wraps
		// without error past Long.MAX_VALUE.
		this.roundTripTimeSumSquares = this.roundTripTimeSumSquares + roundTripTimeSumSquares;
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public Long getSourceDestJitterAverage() {
		if (samplesCount == 0)
			return 0L;
		
		return sourceDestJitterAverage / samplesCount;
	}

	public void setSourceDestJitterAverage(Long sourceDestJitterAverage) {
		this.sourceDestJitterAverage = sourceDestJitterAverage;
	}

	public void addSourceDestJitterAverage(Long sourceDestJitterAverage) {
		this.sourceDestJitterAverage = this.sourceDestJitterAverage + sourceDestJitterAverage;
	}

	/**
	 * Sums per-sample inter-arrival values for division by samplesCount in
	 * getSourceDestJitterInterArrival.
	 */
	public void addSourceDestJitterInterArrival(Long sourceDestJitterInterArrival) {
		this.sourceDestJitterInterArrival = this.sourceDestJitterInterArrival + sourceDestJitterInterArrival;
	}
	
	public Long getSourceDestJitterInterArrival() {
		if (samplesCount == 0)
			return 0L;
		
		// Returns 0 while samplesCount is 0; otherwise the quotient truncates toward zero.
		return sourceDestJitterInterArrival / samplesCount;
	}

	public void setSourceDestJitterInterArrival(Long sourceDestJitterInterArrival) {
		this.sourceDestJitterInterArrival = sourceDestJitterInterArrival;
	}

	public Long getSourceDestJitterMaximum() {
		return sourceDestJitterMaximum;
	}

	public void setSourceDestJitterMaximum(Long sourceDestJitterMaximum) {
		this.sourceDestJitterMaximum = sourceDestJitterMaximum;
	}
	
	public void addSourceDestJitterMaximum(Long sourceDestJitterMaximum, Long sampleIndex, String date) {
		this.sourceDestJitterMaximum = max(this.sourceDestJitterMaximum, sourceDestJitterMaximum);
		// Reference check on the object returned by max: it is true for a new
		// source-to-destination maximum or a tie, and false when the stored value is larger.
		if (this.sourceDestJitterMaximum == sourceDestJitterMaximum) {
			this.sdJitterMaxSampleIndex = sampleIndex;
			this.sdJitterMaxStartDate = date;
		}
	}

	public Long getSourceDestJitterMinimum() {
		return sourceDestJitterMinimum;
	}

	public void setSourceDestJitterMinimum(Long sourceDestJitterMinimum) {
		this.sourceDestJitterMinimum = sourceDestJitterMinimum;
	}
	
	public void addSourceDestJitterMinimum(Long sourceDestJitterMinimum, Long sampleIndex, String date) {
		this.sourceDestJitterMinimum = min(this.sourceDestJitterMinimum, sourceDestJitterMinimum);
		// True whenever min kept the incoming object, so a tie at the current minimum updates the
		// index and date to this sample.
		if (this.sourceDestJitterMinimum == sourceDestJitterMinimum) {
			this.sdJitterMinSampleIndex = sampleIndex;
			this.sdJitterMinStartDate = date;
		}
	}

	public Long getSourceDestJitterNumber() {
		return sourceDestJitterNumber;
	}

	public void setSourceDestJitterNumber(Long sourceDestJitterNumber) {
		this.sourceDestJitterNumber = sourceDestJitterNumber;
	}

	public Long getSourceDestJitterSumSquares() {
		return sourceDestJitterSumSquares;
	}

	public void setSourceDestJitterSumSquares(Long sourceDestJitterSumSquares) {
		this.sourceDestJitterSumSquares = sourceDestJitterSumSquares;
	}
	
	public void addSourceDestJitterSumSquares(Long sourceDestJitterSumSquares) {
		this.sourceDestJitterSumSquares = this.sourceDestJitterSumSquares + sourceDestJitterSumSquares; 
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}

	/**
	 * These index and date accessors expose where each extreme was recorded. When set directly,
	 * they change independently of the extreme value they describe.
	 */
	public Long getDsJitterMaxSampleIndex() {
		return dsJitterMaxSampleIndex;
	}

	public void setDsJitterMaxSampleIndex(Long dsJitterMaxSampleIndex) {
		this.dsJitterMaxSampleIndex = dsJitterMaxSampleIndex;
	}

	public String getDsJitterMaxStartDate() {
		return dsJitterMaxStartDate;
	}

	public void setDsJitterMaxStartDate(String dsJitterMaxStartDate) {
		this.dsJitterMaxStartDate = dsJitterMaxStartDate;
	}

	public Long getDsJitterMinSampleIndex() {
		return dsJitterMinSampleIndex;
	}

	public void setDsJitterMinSampleIndex(Long dsJitterMinSampleIndex) {
		this.dsJitterMinSampleIndex = dsJitterMinSampleIndex;
	}

	public String getDsJitterMinStartDate() {
		return dsJitterMinStartDate;
	}

	public void setDsJitterMinStartDate(String dsJitterMinStartDate) {
		this.dsJitterMinStartDate = dsJitterMinStartDate;
	}

	public Long getPacketLossSampleIndex() {
		return packetLossSampleIndex;
	}

	/**
	 * A value of -1 here means no addPacketLoss call has raised the loss above its starting -1.0.
	 */
	public void setPacketLossSampleIndex(Long packetLossSampleIndex) {
		this.packetLossSampleIndex = packetLossSampleIndex;
	}

	public String getPacketLossStartDate() {
		return packetLossStartDate;
	}

	public void setPacketLossStartDate(String packetLossStartDate) {
		this.packetLossStartDate = packetLossStartDate;
	}

	public Long getRttMaxSampleIndex() {
		return rttMaxSampleIndex;
	}

	public void setRttMaxSampleIndex(Long rttMaxSampleIndex) {
		this.rttMaxSampleIndex = rttMaxSampleIndex;
	}

	public String getRttMaxStartDate() {
		return rttMaxStartDate;
	}

	public void setRttMaxStartDate(String rttMaxStartDate) {
		this.rttMaxStartDate = rttMaxStartDate;
	}

	public Long getRttMinSampleIndex() {
		return rttMinSampleIndex;
	}

	public void setRttMinSampleIndex(Long rttMinSampleIndex) {
		this.rttMinSampleIndex = rttMinSampleIndex;
	}

	public String getRttMinStartDate() {
		return rttMinStartDate;
	}

	public void setRttMinStartDate(String rttMinStartDate) {
		this.rttMinStartDate = rttMinStartDate;
	}

	/**
	 * This stays -1 until addSourceDestJitterMaximum receives a value of 0 or more.
	 */
	public Long getSdJitterMaxSampleIndex() {
		return sdJitterMaxSampleIndex;
	}

	public void setSdJitterMaxSampleIndex(Long sdJitterMaxSampleIndex) {
		this.sdJitterMaxSampleIndex = sdJitterMaxSampleIndex;
	}

	public String getSdJitterMaxStartDate() {
		return sdJitterMaxStartDate;
	}

	public void setSdJitterMaxStartDate(String sdJitterMaxStartDate) {
		this.sdJitterMaxStartDate = sdJitterMaxStartDate;
	}

	/**
	 * This stays -1 until addSourceDestJitterMinimum receives a value at or below 2147483647.
	 */
	public Long getSdJitterMinSampleIndex() {
		return sdJitterMinSampleIndex;
	}

	public void setSdJitterMinSampleIndex(Long sdJitterMinSampleIndex) {
		this.sdJitterMinSampleIndex = sdJitterMinSampleIndex;
	}

	public String getSdJitterMinStartDate() {
		return sdJitterMinStartDate;
	}

	public void setSdJitterMinStartDate(String sdJitterMinStartDate) {
		this.sdJitterMinStartDate = sdJitterMinStartDate;
	}
	
	
	
}
