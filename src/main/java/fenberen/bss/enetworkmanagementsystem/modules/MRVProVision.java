/*
 * Plugs into the host management platform to show services and measurements from a remote service
 * manager. It registers one sensor, sets up the database schema through a shared MrvDbManager, and
 * declares three per-object settings: service URL, user and password. When the platform loads an
 * object's properties, the plugin reads those settings, gets the service list from EServiceCache
 * or over the web-service stub, and reads recent measurements from the database. It packs all of
 * this into a flat list of records tagged by group. The two-argument load clears the cached list
 * first so the data is fetched fresh, and testConnection makes one remote list call to check the
 * settings.
 */
package fenberen.bss.enetworkmanagementsystem.modules;

import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.LocalActionResponseDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.enums.SensorCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.module.CounterTemplateProvider;
import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;
import com.veraxsystems.eNetworkManagementSystem.module.IPluginApplication;
import com.veraxsystems.eNetworkManagementSystem.module.MoSpecificDataAware;
import com.veraxsystems.eNetworkManagementSystem.module.Plugin;
import com.veraxsystems.eNetworkManagementSystem.module.PluginConnectionTestProvider;
import com.veraxsystems.eNetworkManagementSystem.utils.RawSqlSupport;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

import org.apache.log4j.Logger;

import fenberen.bss.enetworkmanagementsystem.modules.model.EService;
import fenberen.bss.enetworkmanagementsystem.modules.model.Measurement;
import fenberen.bss.enetworkmanagementsystem.modules.model.MrvDbManager;
import fenberen.bss.enetworkmanagementsystem.modules.sensor.MRVProVisionSensor;
import fenberen.bss.enetworkmanagementsystem.modules.ws.ServiceManagerServiceStub;

@RawSqlSupport(MySQL = true, Oracle = true)
public class MRVProVision extends Plugin implements IPluginApplication,
		CounterTemplateProvider, MoSpecificDataAware,
		PluginConnectionTestProvider {

	/**
	 * Row width for prepareMeasurements: 2 columns from the map key plus 46 measurement fields, 48
	 * in total. Adding a field means raising this number, or the write past the end of the row
	 * throws.
	 */
	private static final int MEASUREMENT_PARAM_COUNT = 48;
	private static final Logger logger = Logger
			.getLogger(MRVProVision.class);

	public static final String MODULE_CLASS = MRVProVision.class.getName();
	public static final String MODULE_CLASS_NAME = MRVProVision.class.getSimpleName();
	public static final String MODULE_FILE = "mrv-provision-module.jar";
	public static final String MODULE_NAME = "MRV Pro-Vision";
	public static final String MODULE_DESCRIPTION = "MRV Pro-Vision";
	/**
	 * Static, so it is created once by the first instance built with a core reference and then
	 * reused by every later instance.
	 */
	private static MrvDbManager dbManager;
	/**
	 * The same singleton for all instances, so a list cached while loading one object is reused
	 * for any other object with the same service URL.
	 */
	private EServiceCache serviceCache = EServiceCache.getServiceCache();

	/**
	 * This constructor never creates dbManager. Its initializeSchema call therefore only logs an
	 * error, unless an instance with a core reference was built earlier.
	 */
	public MRVProVision() {
		initializeSensors();
		initializeCounters();
		initializeSchema();
	}

	/**
	 * dbManager is created after sensors and counters but before initializeSchema, because the
	 * schema step does nothing unless the manager exists.
	 */
	@SuppressWarnings("rawtypes")
	public MRVProVision(ICoreModule coreReference,
			Class<LocalActionResponseDTO> localActionResponseDTO,
			Class<DeviceDTO> deviceDTO) {
		super(MODULE_NAME, MODULE_DESCRIPTION, MODULE_CLASS_NAME + "Plugin.swf", MODULE_CLASS_NAME + "PluginLocale.swf",
					MODULE_CLASS_NAME + ".png", MODULE_CLASS_NAME + "-small.png", coreReference);
		initializeSensors();
		initializeCounters();
		if (dbManager == null) {
			dbManager = new MrvDbManager(coreReference);
		}
		initializeSchema();
	}

	public static boolean pluginInitialize() {
		return true;
	}

	public static boolean pluginFinalize() {
		return true;
	}

	@Override
	public String getDeviceClass() {
		return MODULE_CLASS;
	}

	@Override
	public String getDeviceType() {
		return MODULE_CLASS_NAME;
	}

	@Override
	public String getJarFile() {
		return MODULE_FILE;
	}

	/**
	 * Ignores the address and returns a new instance bound to this plugin's core reference.
	 */
	public MRVProVision discoverDevice(String ipAddress) {
		return new MRVProVision(getCoreReference(), null,
				null);
	}

	@Override
	public void initializeSensors() {
		logger.info("Sensor initialization for: " + getPluginName());
		sensorManager.add(
				SensorCategoryEnum.MODULE_SPECIFIC_SENSORS.getToken(),
				new MRVProVisionSensor(), MRVProVisionSensor.getName());
		logger.info("Sensor initialization for: " + getPluginName() + " done.");
	}

	@Override
	public void initializeCounters() {
		logger.info("Counter initialization for: " + getPluginName());
		logger.info("Counter initialization for: " + getPluginName()
				+ " done.");
	}

	@Override
	public void initializeSchema() {
		logger.info("Schema initialization for: " + getPluginName());

		logger.info("MRV schema init");
		if (dbManager != null) {
			dbManager.initializeSchema();
		} else {
			logger.error("Failed to initialize schema for MRVProVision");
		}

		logger.info("Schema initialization for: " + getPluginName() + " done.");
	}

	/**
	 * Declares three settings in display order. The default URL keeps its %IP% token as written.
	 * User and password start empty and carry the "EMPTY" config value, and the password is
	 * displayed masked.
	 */
	@Override
	public Collection<ManagedObjectSpecificDataDTO> getMoSpecificData() {
		Collection<ManagedObjectSpecificDataDTO> result = new ArrayList<ManagedObjectSpecificDataDTO>();
		ManagedObjectSpecificDataDTO param = new ManagedObjectSpecificDataDTO();
		param.setDataOrder(1);
		param.setName("ServiceURL");
		param.setCode("serviceURL");
		param.setValue("http://%IP%:8443/axis2/services/ServiceManagerService");
		result.add(param);

		param = new ManagedObjectSpecificDataDTO();
		param.setDataOrder(2);
		param.setName("User");
		param.setCode("user");
		param.setValue("");
		param.setConfig("EMPTY");
		result.add(param);

		param = new ManagedObjectSpecificDataDTO();
		param.setDataOrder(3);
		param.setName("Password");
		param.setCode("password");
		param.setValue("");
		param.setConfig("EMPTY");
		param.setDisplayAsPassword(true);
		result.add(param);

		return result;
	}

	/**
	 * Builds the property records in a fixed order: four "general" settings, then the "services"
	 * table, then the "measurements" table.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public Collection<Object> loadManagedObjectPropertiesData(
			ManagedObjectDTO managedObject) {
		logger.info("Load MRVProVision module properties Data");
		ArrayList<Object> pluginProperties = new ArrayList<Object>();
		String serviceURL = "";
		String pass = "";
		String user = "";
		// Stays 0 unless a "timespan" parameter is present. A non-numeric value throws
		// NumberFormatException before the try block, so the whole call fails instead of adding an
		// error record.
		Integer timespan = 0;

		Collection<ManagedObjectSpecificDataDTO> applicationProperties = getCoreReference()
				.getManagedApplicationSpecificParameters(
						managedObject.getId());
		// If a code appears more than once, the later value overwrites the earlier one, so the
		// last occurrence wins.
		for (ManagedObjectSpecificDataDTO mosdDTO : applicationProperties) {
			if ("serviceURL".equals(mosdDTO.getCode())) {
				serviceURL = mosdDTO.getValue();
			} else if ("user".equals(mosdDTO.getCode())) {
				user = mosdDTO.getValue();
			} else if ("password".equals(mosdDTO.getCode())) {
				pass = mosdDTO.getValue();
			} else if ("timespan".equals(mosdDTO.getCode())) {
				timespan = Integer.parseInt(mosdDTO.getValue());
			}
		}

		// Records added before a failure stay in the list. The catch block then appends an
		// "error"/"connection" record with the exception message, so the caller can get general
		// settings plus an error without any tables.
		try {
			saveAttribute("general", "serviceURL", serviceURL, pluginProperties);
			saveAttribute("general", "user", user, pluginProperties);
			saveAttribute("general", "pass", pass, pluginProperties);
			saveAttribute("general", "timespan", timespan.toString(), pluginProperties);

			// Uses the cached list when one is present; otherwise it makes a remote call and
			// caches the result.
			String[][] services = prepareEServices(serviceURL, user, pass);
			saveAttribute("services", "serviceList", services, pluginProperties);

			// Relies on the static dbManager, which exists only after an instance has been built
			// with a core reference.
			Map<String, Measurement> measurements = dbManager.getRecentMeasurements(serviceURL);
			saveAttribute("measurements", "measurementList", prepareMeasurements(measurements),
					pluginProperties);

		} catch (Exception e) {
			logger.error("Load MRVProVision properties error: " + e.getMessage(), e);
			saveAttribute("error", "connection", e.getMessage(), pluginProperties);
		}
		logger.info("Load MRVProVision module properties - DONE");
		return pluginProperties;
	}

	/**
	 * Acts as a refresh: it finds the object's service URL, drops that URL's cached list, then
	 * delegates to the one-argument load. The extra param is not read.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public Collection<Object> loadManagedObjectPropertiesData(
			ManagedObjectDTO managedObject, Object param) {
		String serviceURL = "";
		Collection<ManagedObjectSpecificDataDTO> applicationProperties = getCoreReference()
				.getManagedApplicationSpecificParameters(
						managedObject.getId());
		for (ManagedObjectSpecificDataDTO mosdDTO : applicationProperties) {
			if ("serviceURL".equals(mosdDTO.getCode())) {
				serviceURL = mosdDTO.getValue();
			}
		}
		// Clearing the cache first makes prepareEServices miss and fetch the service list again
		// from the server.
		serviceCache.clearCache(serviceURL);
		return loadManagedObjectPropertiesData(managedObject);
	}

	/**
	 * On a cache miss it builds a stub from the URL and credentials, fetches the list and stores
	 * it. In both cases the table comes from the cache through formatServices, which is why the
	 * fetched list must be stored before formatting.
	 */
	private String[][] prepareEServices(String serviceURL, String user,
			String pass) throws XMLStreamException, RemoteException {
		if (!serviceCache.containsService(serviceURL)) {
			logger.info("Getting service list from server");
			ServiceManagerServiceStub stub = new ServiceManagerServiceStub(
					null, serviceURL, false, user, pass);
			List<EService> services = EServiceCache.getEServiceList(stub);
			serviceCache.updateCache(serviceURL, services);
		} else {
			logger.info("Getting service list from cache");
		}
		return serviceCache.formatServices(serviceURL);
	}

	/**
	 * Fills one row per map entry, in the map's iteration order. The first two columns come from
	 * the key, and the remaining 46 are measurement fields in the fixed order below. Numeric
	 * getters are turned into text with + "".
	 */
	private String[][] prepareMeasurements(
			Map<String, Measurement> measurements) {
		String[][] meas = new String[measurements.keySet().size()][MEASUREMENT_PARAM_COUNT];
		int index = 0;
		for (String key : measurements.keySet()) {
			Measurement measurement = measurements.get(key);
			// For example, a key "a@b" gives columns "a" and "b", and "a@b@c" uses only the first
			// two parts. A key with no "@" falls to the else branch and gives two empty strings.
			String[] splitKey = key.split("@");
			int i = 0;
			if(splitKey.length >= 2){
				meas[index][i++] = splitKey[0];
				meas[index][i++] = splitKey[1];
			}else{
				meas[index][i++] = "";
				meas[index][i++] = "";
			}
			meas[index][i++] = measurement.getMepId() + "";
			meas[index][i++] = measurement.getServiceUrl();
			meas[index][i++] = measurement.getStartDate();
			meas[index][i++] = measurement.getEndDate();
			meas[index][i++] = measurement.getSamplesCount() + "";
			meas[index][i++] = measurement.getDestSourceJitterAverage() + "";
			meas[index][i++] = measurement.getDestSourceJitterInterArrival() + "";
			meas[index][i++] = measurement.getDestSourceJitterMaximum() + "";
			meas[index][i++] = measurement.getDsJitterMaxSampleIndex() + "";
			meas[index][i++] = measurement.getDsJitterMaxStartDate();
			meas[index][i++] = measurement.getDestSourceJitterMinimum() + "";
			meas[index][i++] = measurement.getDsJitterMinSampleIndex() + "";
			meas[index][i++] = measurement.getDsJitterMinStartDate();
			meas[index][i++] = measurement.getDestSourceJitterNumber() + "";
			meas[index][i++] = measurement.getDestSourceJitterSumSquares() + "";
			meas[index][i++] = measurement.getDestinationMACAddress();
			meas[index][i++] = measurement.getDestinationMEPId() + "";
			meas[index][i++] = measurement.getMaintenanceAssociationId() + "";
			meas[index][i++] = measurement.getMaintenanceDomainIndex() + "";
			meas[index][i++] = measurement.getMessagesReceived() + "";
			meas[index][i++] = measurement.getMessagesTransmitted() + "";
			meas[index][i++] = measurement.getPacketLoss() + "";
			meas[index][i++] = measurement.getPacketLossSampleIndex() + "";
			meas[index][i++] = measurement.getPacketLossStartDate();
			meas[index][i++] = measurement.getPriority() + "";
			meas[index][i++] = measurement.getResultsIndex() + "";
			meas[index][i++] = measurement.getRoundTripTimeAverage() + "";
			meas[index][i++] = measurement.getRoundTripTimeMaximum() + "";
			meas[index][i++] = measurement.getRttMaxSampleIndex() + "";
			meas[index][i++] = measurement.getRttMaxStartDate();
			meas[index][i++] = measurement.getRoundTripTimeMinimum() + "";
			meas[index][i++] = measurement.getRttMinSampleIndex() + "";
			meas[index][i++] = measurement.getRttMinStartDate();
			meas[index][i++] = measurement.getRoundTripTimeSumSquares() + "";
			meas[index][i++] = measurement.getSequenceNumber();
			meas[index][i++] = measurement.getSourceDestJitterAverage() + "";
			meas[index][i++] = measurement.getSourceDestJitterInterArrival() + "";
			meas[index][i++] = measurement.getSourceDestJitterMaximum() + "";
			meas[index][i++] = measurement.getSdJitterMaxSampleIndex() + "";
			meas[index][i++] = measurement.getSdJitterMaxStartDate();
			meas[index][i++] = measurement.getSourceDestJitterMinimum() + "";
			meas[index][i++] = measurement.getSdJitterMinSampleIndex() + "";
			meas[index][i++] = measurement.getSdJitterMinStartDate();
			meas[index][i++] = measurement.getSourceDestJitterNumber() + "";
			meas[index][i++] = measurement.getSourceDestJitterSumSquares() + "";
			meas[index][i++] = measurement.getType() + "";
			index++;
		}

		return meas;
	}

	@Override
	public Collection<CounterTemplateDTO> getCommonCounterTemplatesV2() {
		return null;
	}

	@Override
	public Collection<CounterTemplateDTO> getDeviceCounterTemplatesV2() {
		return null;
	}

	/**
	 * Every record is a four-element array: type, subtype, name, value. This three-argument form
	 * fills the subtype with "".
	 */
	@SuppressWarnings("deprecation")
	private static void saveAttribute(String paramType, String paramName,
			String paramValue, Collection<Object> pluginProperties) {
		saveAttribute(paramType, "", paramName, paramValue, pluginProperties);
	}

	/**
	 * A plain string value produces a String[] record. The array forms below produce Object[]
	 * records, so readers must check the element type.
	 */
	private static void saveAttribute(String paramType, String paramSubType,
			String paramName, String paramValue,
			Collection<Object> pluginProperties) {
		String[] data = { paramType, paramSubType, paramName, paramValue };
		pluginProperties.add(data);
	}

	/**
	 * Stores a one-dimensional value array as the fourth element of the record.
	 */
	private static void saveAttribute(String paramType, String paramSubType,
			String paramName, String[] paramValues,
			Collection<Object> pluginProperties) {
		Object[] data = { paramType, paramSubType, paramName, paramValues };
		pluginProperties.add(data);
	}

	@SuppressWarnings("deprecation")
	private static void saveAttribute(String paramType, String paramName,
			String[] paramValue, Collection<Object> pluginProperties) {
		saveAttribute(paramType, "", paramName, paramValue, pluginProperties);
	}

	/**
	 * Stores a table such as the services or measurements rows as the fourth element of the
	 * record.
	 */
	private static void saveAttribute(String paramType, String paramSubType,
			String paramName, String[][] paramValues,
			Collection<Object> pluginProperties) {
		Object[] data = { paramType, paramSubType, paramName, paramValues };
		pluginProperties.add(data);
	}

	@SuppressWarnings("deprecation")
	private static void saveAttribute(String paramType, String paramName,
			String[][] paramValue, Collection<Object> pluginProperties) {
		saveAttribute(paramType, "", paramName, paramValue, pluginProperties);
	}

	/**
	 * Reads the three settings from the given parameters rather than from a saved object, and the
	 * last duplicate wins. It makes one getEServiceList call and does not update the cache. The
	 * success message is kept unless the call throws or returns null.
	 */
	@Override
	public String testConnection(
			Collection<ManagedObjectSpecificDataDTO> pluginParameters) {
		String result = "Connection was successfully verified.";
		String serviceURL = "";
		String pass = "";
		String user = "";
		for (ManagedObjectSpecificDataDTO mosdDTO : pluginParameters) {
			if ("serviceURL".equals(mosdDTO.getCode())) {
				serviceURL = mosdDTO.getValue();
			} else if ("user".equals(mosdDTO.getCode())) {
				user = mosdDTO.getValue();
			} else if ("password".equals(mosdDTO.getCode())) {
				pass = mosdDTO.getValue();
			}
		}
		try {
			ServiceManagerServiceStub stub = new ServiceManagerServiceStub(
					null, serviceURL, false, user, pass);
			List<EService> services = EServiceCache.getEServiceList(stub);
			if (services == null) {
				logger.warn("Connection check failed");
				result = "Connection verification failed for MRV Pro-Vision. Check connection to the host, check if provided parameters are correct.";
			}
		} catch (Exception e) {
			logger.warn("Connection check failed", e);
			result = "Connection verification failed for MRV Pro-Vision. Check connection to the host, check if provided parameters are correct.";
		}
		return result;
	}

}
