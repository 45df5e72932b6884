/*
 * Turns a database result set into one Measurement per eService, keyed by service name and device
 * IP, for a single service URL. parse walks the rows in the order the query returns them, keeps
 * the first row it meets for each key and copies every column into a new Measurement, with
 * timestamp columns written as text. It stops once it holds as many distinct keys as the shared
 * EServiceCache lists for the same URL, so the cache must be filled for that URL before parsing.
 */
package fenberen.bss.enetworkmanagementsystem.modules.model;

import com.veraxsystems.eNetworkManagementSystem.db.utils.ResultSetParser;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import fenberen.bss.enetworkmanagementsystem.modules.EServiceCache;

public class MeasurementParser extends ResultSetParser {

	/**
	 * Taken from the static EServiceCache accessor when the parser is built; it is only read here,
	 * to learn how many services exist for serviceUrl.
	 */
	private EServiceCache serviceCache = EServiceCache.getServiceCache();
	/**
	 * Picks the cache entry that bounds the scan and is copied into each Measurement.
	 */
	private String serviceUrl;

	public MeasurementParser(String serviceUrl) {
					this.serviceUrl = serviceUrl;
	}

	/**
	 * Returns a Map from "name@ip" to Measurement, typed as Object to match the overridden
	 * signature.
	 */
	@Override
	public Object parse(ResultSet rs) throws SQLException {
					Map<String, Measurement> recentMeasurements = new HashMap<String, Measurement>();
					int uniqueServices = 0;
					// Read once before the loop. If it is 0, the loop ends after the first
					// rs.next() and an empty map is returned.
					int size = serviceCache.getCachedServices(serviceUrl).size();
					// Made per call, so calls share no formatter; every date column is written in
					// this pattern.
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					// rs.next() runs before the count check. Example: with 3 cached services and
					// rows for A, A, B, C, D, the map ends with A, B and C, and D is never copied.
					while (rs.next() && uniqueServices < size) {
									// Name and IP together identify a service, so one name on two
									// IPs gives two entries.
									String key = (rs.getString("SERVICE_NAME") + "@" + rs.getString("DEVICE_IP"));
									// Later rows for a known key are skipped, so the query's row
									// order alone decides which row is kept.
									if (!recentMeasurements.containsKey(key)) {
													Measurement measurement = new Measurement();
													measurement.setMepId(rs.getLong("MEP_ID"));
													measurement.setServiceUrl(serviceUrl);
													measurement.setStartDate(format.format(rs.getTimestamp("START_DATE")));
													measurement.setEndDate(format.format(rs.getTimestamp("STOP_DATE")));
													measurement.setSamplesCount(rs.getLong("SAMPLES_COUNT"));
													measurement.setDestSourceJitterAverage(rs.getLong("DS_JITTER_AVERAGE"));
													measurement.setDestSourceJitterInterArrival(rs
																	.getLong("DS_JITTER_INTER_ARRIVAL"));
													measurement.setDestSourceJitterMaximum(rs.getLong("DS_JITTER_MAXIMUM"));
													measurement.setDsJitterMaxSampleIndex(rs.getLong("DS_JITTER_MAX_SAMPLE_INDEX"));
													measurement.setDsJitterMaxStartDate(format.format(rs
																	.getTimestamp("DS_JITTER_MAX_START_DATE")));
													measurement.setDestSourceJitterMinimum(rs.getLong("DS_JITTER_MINIMUM"));
													measurement.setDsJitterMinSampleIndex(rs.getLong("DS_JITTER_MIN_SAMPLE_INDEX"));
													measurement.setDsJitterMinStartDate(format.format(rs
																	.getTimestamp("DS_JITTER_MIN_START_DATE")));
													measurement.setDestSourceJitterNumber(rs.getLong("DS_JITTER_NUMBER"));
													measurement.setDestSourceJitterSumSquares(rs
																	.getLong("DS_JITTER_SUM_SQUARES"));
													measurement.setDestinationMACAddress(rs
																	.getString("DESTINATION_MAC_ADDRESS"));
													measurement.setDestinationMEPId(rs.getLong("DESTINATION_MEP_ID"));
													measurement.setMaintenanceAssociationId(rs
																	.getLong("MAINTENANCE_ASSOCIATION_ID"));
													measurement.setMaintenanceDomainIndex(rs
																	.getLong("MAINTENANCE_DOMAIN_INDEX"));
													measurement.setMessagesReceived(rs.getLong("MESSAGES_RECEIVED"));
													measurement.setMessagesTransmitted(rs.getLong("MESSAGES_TRANSMITTED"));
													measurement.setPacketLoss(rs.getDouble("PACKET_LOSS"));
													measurement.setPacketLossSampleIndex(rs
																	.getLong("PACKET_LOSS_SAMPLE_INDEX"));
													measurement.setPacketLossStartDate(format.format(rs
																	.getTimestamp("PACKET_LOSS_START_DATE")));
													measurement.setPriority(rs.getLong("PRIORITY"));
													measurement.setResultsIndex(rs.getLong("RESULTSINDEX"));
													measurement.setRoundTripTimeAverage(rs.getLong("RTT_AVERAGE"));
													measurement.setRoundTripTimeMaximum(rs.getLong("RTT_MAXIMUM"));
													measurement.setRttMaxSampleIndex(rs.getLong("RTT_MAX_SAMPLE_INDEX"));
													measurement.setRttMaxStartDate(format.format(rs
																	.getTimestamp("RTT_MAX_START_DATE")));
													measurement.setRoundTripTimeMinimum(rs.getLong("RTT_MINIMUM"));
													measurement.setRttMinSampleIndex(rs.getLong("RTT_MIN_SAMPLE_INDEX"));
													measurement.setRttMinStartDate(format.format(rs
																	.getTimestamp("RTT_MIN_START_DATE")));
													measurement.setRoundTripTimeSumSquares(rs.getLong("RTT_SUM_SQUARES"));
													measurement.setSequenceNumber(rs.getString("SEQUENCE_NUMBER"));
													measurement.setSourceDestJitterAverage(rs.getLong("SD_JITTER_AVERAGE"));
													measurement.setSourceDestJitterInterArrival(rs
																	.getLong("SD_JITTER_INTER_ARRIVAL"));
													measurement.setSourceDestJitterMaximum(rs.getLong("SD_JITTER_MAXIMUM"));
													measurement.setSdJitterMaxSampleIndex(rs
																	.getLong("SD_JITTER_MAX_SAMPLE_INDEX"));
													measurement.setSdJitterMaxStartDate(format.format(rs
																	.getTimestamp("SD_JITTER_MAX_START_DATE")));
													measurement.setSourceDestJitterMinimum(rs.getLong("SD_JITTER_MINIMUM"));
													measurement.setSdJitterMinSampleIndex(rs
																	.getLong("SD_JITTER_MIN_SAMPLE_INDEX"));
													measurement.setSdJitterMinStartDate(format.format(rs
																	.getTimestamp("SD_JITTER_MIN_START_DATE")));
													measurement.setSourceDestJitterNumber(rs.getLong("SD_JITTER_NUMBER"));
													measurement.setSourceDestJitterSumSquares(rs
																	.getLong("SD_JITTER_SUM_SQUARES"));
													measurement.setType(rs.getLong("MEASUREMENT_TYPE"));
													recentMeasurements.put(key, measurement);
													// Only new keys raise the count, so duplicate rows
													// never bring the scan closer to its end.
													uniqueServices++;
									}
					}
					return recentMeasurements;
	}

}
