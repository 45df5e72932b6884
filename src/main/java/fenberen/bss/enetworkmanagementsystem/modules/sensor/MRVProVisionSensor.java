/*
 * Probes a remote service manager over a web-service stub and stores delay measurements for each
 * eService it reports. probe builds the stub from the serviceURL, user and password parameters,
 * fetches the service list, refreshes the shared EServiceCache for that URL, then for each service
 * asks getMeasurements for results inside a window of timespan minutes. Results are folded into
 * one Measurement and inserted through MrvDbManager when they hold samples. The returned value is
 * the run time in milliseconds. setCoreReference must come before the first probe, because the
 * database manager is built lazily from that reference.
 */
package fenberen.bss.enetworkmanagementsystem.modules.sensor;

import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectParameterAdditionalPropertyDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectParameterDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.core.exception.TimeoutException;
import com.veraxsystems.eNetworkManagementSystem.core.exception.VxGeneralException;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;
import com.veraxsystems.eNetworkManagementSystem.module.CoreReferenceRequired;
import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;
import com.veraxsystems.eNetworkManagementSystem.probing.SelfDescribing;
import com.veraxsystems.eNetworkManagementSystem.probing.sensor.SensorProbingModule;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.axis2.AxisFault;
import org.apache.log4j.Logger;

import fenberen.bss.enetworkmanagementsystem.modules.EServiceCache;
import fenberen.bss.enetworkmanagementsystem.modules.model.EService;
import fenberen.bss.enetworkmanagementsystem.modules.model.Measurement;
import fenberen.bss.enetworkmanagementsystem.modules.model.MrvDbManager;
import fenberen.bss.enetworkmanagementsystem.modules.ws.ServiceManagerServiceStub;

public class MRVProVisionSensor implements SensorProbingModule, CoreReferenceRequired, SelfDescribing {

				/**
				 * Offered to the framework as the maxVal property of the timespan parameter in
				 * getDefinition.
				 */
				private static final int TIMESPAN_MAX = 1000000;
				private static final String SENSOR_NAME = "MRVProVision Sensor";
				private static Logger logger = Logger.getLogger(MRVProVisionSensor.class);

				/**
				 * Null until the first probe, which creates it from coreReference and reuses it
				 * afterwards.
				 */
				private MrvDbManager dbManager;

				/**
				 * Static, and used by getDefinition as both the name and the type of the
				 * definition.
				 */
				public static String getName() {
								return SENSOR_NAME;
				}

				@Override
				public CredentialType getCredentialType() {
								return CredentialType.NO_CREDENTIAL;
				}

				@Override
				public void setCoreReference(ICoreModule coreReference) {
								this.coreReference = coreReference;
				}

				@Override
				public ICoreModule getCoreReference() {
								return coreReference;
				}

				/**
				 * Stays null until the framework calls setCoreReference.
				 */
				private ICoreModule coreReference = null;

				/**
				 * Returns elapsed milliseconds as a Float; any exception outside the per-service
				 * AxisFault handler ends the run and is rethrown wrapped in VxGeneralException, so
				 * no later service is processed.
				 */
				@Override
				public Float probe(DeviceDTO device, Long managedObjectId, Map<String, Object> params, Integer timeout,
								boolean discoveryLaunch, boolean acquireSingleSample) throws TimeoutException {

								if (dbManager == null) {
												dbManager = new MrvDbManager(coreReference);
								}

								long start = 0;
								long timeElapsed = 0;
								boolean timeoutException = false;

								try {
												String serviceURL = (String) params.get("serviceURL");
												// timespan arrives as a String; a non-numeric value
												// makes parseInt throw, which the outer catch turns
												// into VxGeneralException.
												int timespan = Integer.parseInt((String) params.get("timespan"));

												String user = (String) params.get("user");
												String pass = (String) params.get("password");

												logger.info("MRVProVision sensor started");
												start = System.currentTimeMillis();

												ServiceManagerServiceStub stub = new ServiceManagerServiceStub(null, serviceURL, false, user, pass);
												List<EService> services = EServiceCache.getEServiceList(stub);
												// Refreshing the cache here, keyed by serviceURL,
												// keeps the count that MeasurementParser later uses
												// for its scan bound in step with the list just
												// fetched.
												EServiceCache.getServiceCache().updateCache(serviceURL, services);
												for (EService service : services) {
																logger.info("Processing eService " + service.getName() + " on " + service.getIp());
																try {
																				Measurement measurement = getMeasurements(stub, service, serviceURL, timespan);
																				// A service whose window held no results, or whose
																				// request returned a non-zero status, comes back
																				// with 0 samples and is not inserted.
																				if (measurement.getSamplesCount() > 0) {
																								dbManager.executeInsert(dbManager.getInsertMeasurementQuery(), service, measurement);
																				}
																} catch (AxisFault e) {
																				// Go to next service
																				logger.error("Failed to get measurements for eService " + service.getName(), e);
																}
												}

												timeElapsed = (System.currentTimeMillis() - start);
												logger.info("MRVProVision sensor finished in " + timeElapsed + " ms.");

								} catch (Exception e) {
												// Only the general branch can run here, because
												// nothing in this method sets the flag.
												if (!timeoutException) {
																throw new VxGeneralException(e.getMessage(), e);
												} else {
																throw new TimeoutException("MRVProVision does not respond in " + timeout + "ms.", e);
												}

								}
								// A run that ends within the same millisecond would report 0; it
								// is raised to 1, so the returned value is at least 1 on success.
								if (timeElapsed == 0) {
												timeElapsed = 1;
								}
								return (float) timeElapsed;
				}

				// Aggregates the delay measurement results of one eService over the last timespan minutes
				private Measurement getMeasurements(ServiceManagerServiceStub stub, EService service, String serviceUrl,
								int timespan) throws RemoteException {
								// Builds a request for one service covering now minus timespan
								// minutes up to now. Example: timespan 10 at 12:30:00 gives
								// 12:20:00 to 12:30:00, both sent as text in the pattern below.
								ServiceManagerServiceStub.GetHistoricalITU1731DelayMeasResults arg = new ServiceManagerServiceStub.GetHistoricalITU1731DelayMeasResults();
								ServiceManagerServiceStub.PvHistoricalITU1731DelayMeasResultsRequest req = new ServiceManagerServiceStub.PvHistoricalITU1731DelayMeasResultsRequest();
								SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
								Date end = new Date();
								Calendar cal = Calendar.getInstance();
								cal.setTime(end);
								cal.add(Calendar.MINUTE, -timespan);
								Date start = cal.getTime();
								req.setBeginStartedTime(format.format(start));
								req.setEndStartedTime(format.format(end));
								logger.info("Start time: " + format.format(start));
								logger.info("End time: " + format.format(end));

								ServiceManagerServiceStub.PvServiceTestSource source = new ServiceManagerServiceStub.PvServiceTestSource();
								source.setDeviceIp(service.getIp());
								// Flow 0 is sent for every service; only IP and name vary between
								// requests.
								source.setFlowId(0);
								source.setServiceName(service.getName());
								req.setTestSource(source);
								arg.setResultsRequest(req);

								ServiceManagerServiceStub.GetHistoricalITU1731DelayMeasResultsResponse resp = stub
												.getHistoricalITU1731DelayMeasResults(arg);

								Measurement result = new Measurement();
								long samples = 0;
								// A non-zero status code is logged and the loop is skipped, so the
								// Measurement returns with 0 samples.
								if (resp.get_return().getStatus().getCode() != 0) {
												logger.error("Failed to get measurements: "
																+ resp.get_return().getStatus().getMessage());
								} else if (resp.get_return().getDelayMeasurementResults() != null) {
												// Each entry is one sample. Identifier fields are
												// overwritten whenever they differ, so they end with
												// the last sample's values. Metric fields are handed
												// to the add methods to accumulate.
												for (ServiceManagerServiceStub.PvITU1731DelayMeasResults measResults : resp.get_return()
																.getDelayMeasurementResults()) {

																// The index and start time travel with each maximum,
																// minimum and packet-loss value. Example for packet
																// loss: 5 lost of 100 transmitted gives 0.05.
																long probeNumber = measResults.getResultsIndex();
																String probeDate = measResults.getTestStartedTime();

																// MEP_ID
																if (result.getMepId() == null
																				|| result.getMepId() != (measResults.getMEPId())) {
																				result.setMepId((long) measResults.getMEPId());
																}
																// DESTINATION_MEP_ID
																if (result.getDestinationMEPId() == null
																				|| result.getDestinationMEPId() != (measResults
																								.getDestinationMEPId())) {
																				result.setDestinationMEPId((long) measResults
																								.getDestinationMEPId());
																}
																// START_DATE
																result.setStartDate(format.format(start));
																// STOP_DATE
																result.setEndDate(format.format(end));
																// DS_JITTER_AVERAGE
																result.addDestSourceJitterAverage(measResults.getDestSourceJitterAverage());
																// DS_JITTER_INTER_ARRIVAL
																result.addDestSourceJitterInterArrival(measResults
																				.getDestSourceJitterInterArrival());
																// DS_JITTER_MAXIMUM
																result.addDestSourceJitterMaximum(
																				measResults.getDestSourceJitterMaximum(),
																				probeNumber, probeDate);
																// DS_JITTER_MINIMUM
																result.addDestSourceJitterMinimum(
																				measResults.getDestSourceJitterMinimum(),
																				probeNumber, probeDate);
																// DS_JITTER_SUM_SQUARES
																result.addDestSourceJitterSumSquares(measResults
																				.getDestSourceJitterSumSquares());
																// DS_JITTER_NUMBER
																if (result.getDestSourceJitterNumber() == null
																				|| result.getDestSourceJitterNumber() != measResults
																								.getDestSourceJitterNumber()) {
																				result.setDestSourceJitterNumber((long) measResults
																								.getDestSourceJitterNumber());
																}
																// DESTINATION_MAC_ADDRESS
																if (result.getDestinationMACAddress() == null
																				|| result.getDestinationMACAddress().length() == 0) {
																				// Set only while still null or empty, so the first
																				// non-empty MAC address wins, unlike the fields that
																				// follow the last sample.
																				result.setDestinationMACAddress(measResults
																								.getDestinationMACAddress());
																}
																// MAINTENANCE_ASSOCIATION_ID
																if (result.getMaintenanceAssociationId() == null
																				|| result.getMaintenanceAssociationId() != measResults
																								.getMaintenanceAssociationId()) {
																				result.setMaintenanceAssociationId((long) measResults
																								.getMaintenanceAssociationId());
																}
																// MAINTENANCE_DOMAIN_INDEX
																if (result.getMaintenanceDomainIndex() == null
																				|| result.getMaintenanceDomainIndex() != measResults
																								.getMaintenanceDomainIndex()) {
																				result.setMaintenanceDomainIndex((long) measResults
																								.getMaintenanceDomainIndex());
																}
																// MESSAGES_RECEIVED
																result.addMessagesReceived((long) measResults.getMessagesReceived());
																// MESSAGES_TRANSMITTED
																result.addMessagesTransmitted((long) measResults
																				.getMessagesTransmitted());
																// PACKET_LOSS as a fraction of the transmitted messages,
																// 0 when none were transmitted
																result.addPacketLoss(measResults.getMessagesTransmitted() == 0 ? 0.0
																				: (double) measResults.getPacketLoss()
																								/ measResults.getMessagesTransmitted(), probeNumber,
																				probeDate);
																// PRIORITY
																if (result.getPriority() == null
																				|| result.getPriority() != measResults.getPriority()) {
																				result.setPriority((long) measResults.getPriority());
																}
																// RESULTSINDEX
																if (result.getResultsIndex() == null
																				|| result.getResultsIndex() != measResults.getResultsIndex()) {
																				result.setResultsIndex(measResults.getResultsIndex());
																}
																// RTT_AVERAGE
																result.addRoundTripTimeAverage(measResults.getRoundTripTimeAverage());
																// RTT_MAXIMUM
																result.addRoundTripTimeMaximum(
																				measResults.getRoundTripTimeMaximum(), probeNumber,
																				probeDate);
																// RTT_MINIMUM
																result.addRoundTripTimeMinimum(
																				measResults.getRoundTripTimeMinimum(), probeNumber,
																				probeDate);
																// RTT_SUM_SQUARES
																result.addRoundTripTimeSumSquares(measResults
																				.getRoundTripTimeSumSquares());
																// SEQUENCE_NUMBER
																result.setSequenceNumber(measResults.getSequenceNumber());
																// SD_JITTER_AVERAGE
																result.addSourceDestJitterAverage(measResults
																				.getSourceDestJitterAverage());
																// SD_JITTER_INTER_ARRIVAL
																result.addSourceDestJitterInterArrival(measResults
																				.getSourceDestJitterInterArrival());
																// SD_JITTER_MAXIMUM
																result.addSourceDestJitterMaximum(
																				measResults.getSourceDestJitterMaximum(),
																				probeNumber, probeDate);
																// SD_JITTER_MINIMUM
																result.addSourceDestJitterMinimum(
																				measResults.getSourceDestJitterMinimum(),
																				probeNumber, probeDate);
																// SD_JITTER_SUM_SQUARES
																result.addSourceDestJitterSumSquares(measResults
																				.getSourceDestJitterSumSquares());
																// SD_JITTER_NUMBER
																if (result.getSourceDestJitterNumber() == null
																				|| result.getSourceDestJitterNumber() != measResults
																								.getSourceDestJitterNumber()) {
																				result.setSourceDestJitterNumber((long) measResults
																								.getSourceDestJitterNumber());
																}
																// MEASUREMENT_TYPE
																if (result.getType() == null
																				|| result.getType() != measResults.getType()) {
																				result.setType((long) measResults.getType());
																}

																// Counts every entry, whatever its values, so the
																// count equals the number of results returned.
																samples++;
												}
								}
								// Set after the loop, so an empty or failed response still gives
								// an explicit 0 that probe checks.
								result.setSamplesCount(samples);
								result.setServiceUrl(serviceUrl);
								// Logged at error level on every call, successful ones included.
								logger.error("Samples count: " + samples);
								return result;
				}

				/**
				 * Always null; the sensor offers no parameter query.
				 */
				@Override
				public Map<String, Object> getParams(Long managedObjectId, Map<String, Object> queryContext) {
								return null;
				}

				/**
				 * Name and type are both the sensor name. Parameters are added only when
				 * requested, and then only timespan is declared, with default "10".
				 */
				@Override
				public ProbingObjectDefinitionDTO getDefinition(String lang, Long managedObjectId, String address,
								boolean populateParameters) {
								ProbingObjectDefinitionDTO result = new ProbingObjectDefinitionDTO();
								result.setCredentialType(getCredentialType());
								result.setName(getName());
								result.setType(getName());
								if (populateParameters) {
												Collection<ProbingObjectParameterDefinitionDTO> params = new ArrayList<ProbingObjectParameterDefinitionDTO>();
												// additionalProperties
												ProbingObjectParameterDefinitionDTO param = null;
												param = new ProbingObjectParameterDefinitionDTO("timespan", "Integer",
																"10", true);
												// The list is created before adding, so timespan
												// carries exactly one extra property, its upper
												// bound TIMESPAN_MAX.
												param.additionalProperties = new ArrayList<ProbingObjectParameterAdditionalPropertyDTO>();
												param.additionalProperties.add(new ProbingObjectParameterAdditionalPropertyDTO(
																"maxVal", TIMESPAN_MAX));
												params.add(param);
												result.setParameters(params);
								}
								return result;
				}

				/**
				 * Returns the parameter name when the value is rejected and an empty string when
				 * it is accepted.
				 */
				@Override
				public String validateParam(String paramName, Object paramValue) {
								String result = "";
								if (paramName.compareTo("serviceURL") == 0) {
												if ((paramValue == null) || (paramValue.toString().length() == 0)
																|| (!paramValue.toString().startsWith("http"))) {
																result = paramName;
												}
								} else {
												// Any other parameter is accepted as it is.
												result = "";
								}
								return result;
				}

}
