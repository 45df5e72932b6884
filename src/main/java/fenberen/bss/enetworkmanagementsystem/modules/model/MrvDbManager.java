/*
 * Stores measurement rows in a single table through the host's core module. initializeSchema
 * builds the table from COLUMNS, and getInsertMeasurementQuery builds a parameterised INSERT from
 * the same array. executeInsert binds one Measurement and its EService to that INSERT, and
 * getRecentMeasurements reads a service URL's rows back through MeasurementParser. COLUMNS alone
 * fixes the column order for the DDL, the INSERT and the argument list in executeInsert, so all
 * three move together. Nothing else here creates the table, so initializeSchema has to run before
 * any insert or query.
 */
package fenberen.bss.enetworkmanagementsystem.modules.model;

import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;

import java.sql.SQLException;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Keeps the measurements in the host's database, one row per eService and probe, reached through
 * the core it was given.
 */
public class MrvDbManager {

	private static final Logger logger = Logger.getLogger(MrvDbManager.class);
	/**
	 * The table name is joined into every statement as text, because a SQL placeholder can stand
	 * only for a value, never for a table name.
	 */
	private static final String TABLE = "MRV_MEASUREMENTS";
	/**
	 * Name and type of each column, in the order executeInsert binds the values.
	 */
	private static final String[][] COLUMNS = { { "SERVICE_URL", "VARCHAR(255)" },
			{ "SERVICE_NAME", "VARCHAR(255)" }, { "DEVICE_IP", "VARCHAR(64)" }, { "MEP_ID", "BIGINT" },
			{ "START_DATE", "DATETIME" }, { "STOP_DATE", "DATETIME" }, { "SAMPLES_COUNT", "BIGINT" },
			{ "DS_JITTER_AVERAGE", "BIGINT" }, { "DS_JITTER_INTER_ARRIVAL", "BIGINT" },
			{ "DS_JITTER_MAXIMUM", "BIGINT" }, { "DS_JITTER_MAX_SAMPLE_INDEX", "BIGINT" },
			{ "DS_JITTER_MAX_START_DATE", "DATETIME" }, { "DS_JITTER_MINIMUM", "BIGINT" },
			{ "DS_JITTER_MIN_SAMPLE_INDEX", "BIGINT" }, { "DS_JITTER_MIN_START_DATE", "DATETIME" },
			{ "DS_JITTER_NUMBER", "BIGINT" }, { "DS_JITTER_SUM_SQUARES", "BIGINT" },
			{ "DESTINATION_MAC_ADDRESS", "VARCHAR(64)" }, { "DESTINATION_MEP_ID", "BIGINT" },
			{ "MAINTENANCE_ASSOCIATION_ID", "BIGINT" }, { "MAINTENANCE_DOMAIN_INDEX", "BIGINT" },
			{ "MESSAGES_RECEIVED", "BIGINT" }, { "MESSAGES_TRANSMITTED", "BIGINT" }, { "PACKET_LOSS", "DOUBLE" },
			{ "PACKET_LOSS_SAMPLE_INDEX", "BIGINT" }, { "PACKET_LOSS_START_DATE", "DATETIME" },
			{ "PRIORITY", "BIGINT" }, { "RESULTSINDEX", "BIGINT" }, { "RTT_AVERAGE", "BIGINT" },
			{ "RTT_MAXIMUM", "BIGINT" }, { "RTT_MAX_SAMPLE_INDEX", "BIGINT" }, { "RTT_MAX_START_DATE", "DATETIME" },
			{ "RTT_MINIMUM", "BIGINT" }, { "RTT_MIN_SAMPLE_INDEX", "BIGINT" }, { "RTT_MIN_START_DATE", "DATETIME" },
			{ "RTT_SUM_SQUARES", "BIGINT" }, { "SEQUENCE_NUMBER", "VARCHAR(64)" },
			{ "SD_JITTER_AVERAGE", "BIGINT" }, { "SD_JITTER_INTER_ARRIVAL", "BIGINT" },
			{ "SD_JITTER_MAXIMUM", "BIGINT" }, { "SD_JITTER_MAX_SAMPLE_INDEX", "BIGINT" },
			{ "SD_JITTER_MAX_START_DATE", "DATETIME" }, { "SD_JITTER_MINIMUM", "BIGINT" },
			{ "SD_JITTER_MIN_SAMPLE_INDEX", "BIGINT" }, { "SD_JITTER_MIN_START_DATE", "DATETIME" },
			{ "SD_JITTER_NUMBER", "BIGINT" }, { "SD_JITTER_SUM_SQUARES", "BIGINT" },
			{ "MEASUREMENT_TYPE", "BIGINT" } };

	/**
	 * All SQL passes through this core module; the class opens no connection of its own.
	 */
	private ICoreModule coreReference;

	public MrvDbManager(ICoreModule coreReference) {
		this.coreReference = coreReference;
	}

	/**
	 * Creates the measurements table unless it is there; the ID keeps the rows in insert order.
	 */
	public void initializeSchema() {
		// ID is declared first and kept out of COLUMNS, so the INSERT never names it and the
		// database fills it in.
		StringBuilder query = new StringBuilder("CREATE TABLE IF NOT EXISTS " + TABLE
				+ " (ID BIGINT AUTO_INCREMENT PRIMARY KEY");
		for (String[] column : COLUMNS) {
			// Each entry adds ", NAME TYPE" to the statement; for example { "MEP_ID", "BIGINT" }
			// gives ", MEP_ID BIGINT".
			query.append(", ").append(column[0]).append(' ').append(column[1]);
		}
		// A failure is only logged and swallowed, so the caller cannot tell from this method
		// whether the table exists.
		try {
			coreReference.executeUpdate(query.append(")").toString());
		} catch (SQLException e) {
			logger.error("Failed to create table " + TABLE, e);
		}
	}

	/**
	 * Returns a statement with one ? per COLUMNS entry, 48 in all, matching the 48 values
	 * executeInsert passes after the query. The text never changes, so a caller can build it once
	 * and reuse it for every insert.
	 */
	public String getInsertMeasurementQuery() {
		StringBuilder names = new StringBuilder();
		StringBuilder values = new StringBuilder();
		for (String[] column : COLUMNS) {
			// The length test puts a comma before every entry except the first, in both the name
			// list and the placeholder list.
			names.append(names.length() == 0 ? "" : ", ").append(column[0]);
			values.append(values.length() == 0 ? "?" : ", ?");
		}
		return "INSERT INTO " + TABLE + " (" + names + ") VALUES (" + values + ")";
	}

	/**
	 * The averages go in as their running sums and packet loss as its peak, which is what the
	 * Measurement setters that MeasurementParser calls take, so the row reads back to the same
	 * values.
	 */
	public void executeInsert(String query, EService service, Measurement measurement) throws SQLException {
		// Samples is read once and scales each average to a sum; for example an RTT average of 120
		// over 10 samples is stored as 1200.
		long samples = measurement.getSamplesCount();
		// Arguments follow COLUMNS position by position, so a new column must be added here at the
		// same index. PACKET_LOSS receives getPacketLoss() times getMessagesTransmitted(); for
		// example 2 and 500 store 1000.
		coreReference.executeUpdate(query, measurement.getServiceUrl(), service.getName(), service.getIp(),
				measurement.getMepId(), measurement.getStartDate(), measurement.getEndDate(), samples,
				measurement.getDestSourceJitterAverage() * samples,
				measurement.getDestSourceJitterInterArrival() * samples, measurement.getDestSourceJitterMaximum(),
				measurement.getDsJitterMaxSampleIndex(), measurement.getDsJitterMaxStartDate(),
				measurement.getDestSourceJitterMinimum(), measurement.getDsJitterMinSampleIndex(),
				measurement.getDsJitterMinStartDate(), measurement.getDestSourceJitterNumber(),
				measurement.getDestSourceJitterSumSquares(), measurement.getDestinationMACAddress(),
				measurement.getDestinationMEPId(), measurement.getMaintenanceAssociationId(),
				measurement.getMaintenanceDomainIndex(), measurement.getMessagesReceived(),
				measurement.getMessagesTransmitted(),
				measurement.getPacketLoss() * measurement.getMessagesTransmitted(),
				measurement.getPacketLossSampleIndex(), measurement.getPacketLossStartDate(),
				measurement.getPriority(), measurement.getResultsIndex(),
				measurement.getRoundTripTimeAverage() * samples, measurement.getRoundTripTimeMaximum(),
				measurement.getRttMaxSampleIndex(), measurement.getRttMaxStartDate(),
				measurement.getRoundTripTimeMinimum(), measurement.getRttMinSampleIndex(),
				measurement.getRttMinStartDate(), measurement.getRoundTripTimeSumSquares(),
				measurement.getSequenceNumber(), measurement.getSourceDestJitterAverage() * samples,
				measurement.getSourceDestJitterInterArrival() * samples, measurement.getSourceDestJitterMaximum(),
				measurement.getSdJitterMaxSampleIndex(), measurement.getSdJitterMaxStartDate(),
				measurement.getSourceDestJitterMinimum(), measurement.getSdJitterMinSampleIndex(),
				measurement.getSdJitterMinStartDate(), measurement.getSourceDestJitterNumber(),
				measurement.getSourceDestJitterSumSquares(), measurement.getType());
	}

	/**
	 * The URL's rows newest first, so MeasurementParser keeps the latest one of each eService.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Measurement> getRecentMeasurements(String serviceUrl) throws SQLException {
		// The URL is bound as the only parameter rather than joined into the SQL. Ordering by ID
		// descending returns rows in reverse insert order.
		return (Map<String, Measurement>) coreReference.executeQuery("SELECT * FROM " + TABLE
				+ " WHERE SERVICE_URL = ? ORDER BY ID DESC", new MeasurementParser(serviceUrl), serviceUrl);
	}
}
