package host;

import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectParameterAdditionalPropertyDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectParameterDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.enums.SensorCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.module.CoreReferenceRequired;
import com.veraxsystems.eNetworkManagementSystem.probing.SelfDescribing;
import com.veraxsystems.eNetworkManagementSystem.probing.sensor.SensorProbingModule;

import fenberen.bss.enetworkmanagementsystem.modules.MRVProVision;
import fenberen.bss.enetworkmanagementsystem.modules.sensor.MRVProVisionSensor;

/**
 * Stand-in for the host's part: loads the plug-in, sets up a managed object, tests its connection,
 * probes the plug-in's sensor and shows the properties view, in the host's order, printing each
 * result. Started as: HostExample SERVICE_URL USER PASSWORD [TIMESPAN]
 */
public class HostExample {

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.WARN);
		String timespan = args.length > 3 ? args[3] : "10";
		HostCore core = new HostCore();

		System.out.println("pluginInitialize: " + MRVProVision.pluginInitialize());
		MRVProVision plugin = new MRVProVision(core, null, null);
		System.out.println("device class: " + plugin.getDeviceClass() + ", type: " + plugin.getDeviceType()
				+ ", jar: " + plugin.getJarFile());

		Collection<ManagedObjectSpecificDataDTO> settings = plugin.getMoSpecificData();
		Map<String, String> values = new HashMap<String, String>();
		values.put("serviceURL", args[0]);
		values.put("user", args[1]);
		values.put("password", args[2]);
		for (ManagedObjectSpecificDataDTO setting : settings) {
			System.out.println("setting " + setting.getDataOrder() + " " + setting.getName() + " (" + setting.getCode()
					+ "), default \"" + setting.getValue() + "\", config " + setting.getConfig()
					+ (setting.isDisplayAsPassword() ? ", shown as password" : ""));
			setting.setValue(values.get(setting.getCode()));
		}
		ManagedObjectDTO managedObject = new ManagedObjectDTO();
		managedObject.setId(1L);
		core.setManagedApplicationSpecificParameters(managedObject.getId(), settings);

		System.out.println("testConnection: " + plugin.testConnection(settings));

		SensorProbingModule sensor = plugin.getSensorManager()
				.getSensors(SensorCategoryEnum.MODULE_SPECIFIC_SENSORS.getToken()).get(MRVProVisionSensor.getName());
		((CoreReferenceRequired) sensor).setCoreReference(core);
		ProbingObjectDefinitionDTO definition = ((SelfDescribing) sensor).getDefinition("en", managedObject.getId(),
				null, true);
		System.out.println("sensor " + definition.getName());
		for (ProbingObjectParameterDefinitionDTO parameter : definition.getParameters()) {
			System.out.print("  parameter " + parameter.getName() + " " + parameter.getType() + ", default "
					+ parameter.getDefaultValue() + (parameter.isRequired() ? ", required" : ""));
			for (ProbingObjectParameterAdditionalPropertyDTO property : parameter.additionalProperties) {
				System.out.print(", " + property.getName() + " " + property.getValue());
			}
			System.out.println();
		}
		System.out.println("validateParam serviceURL: \"" + sensor.validateParam("serviceURL", args[0]) + "\"");
		Map<String, Object> params = new HashMap<String, Object>(values);
		params.put("timespan", timespan);
		System.out.println("probe: " + sensor.probe(null, managedObject.getId(), params, 60000, false, false) + " ms");

		printProperties("properties", plugin.loadManagedObjectPropertiesData(managedObject));
		printProperties("properties after refresh", plugin.loadManagedObjectPropertiesData(managedObject, null));

		System.out.println("discoverDevice: " + plugin.discoverDevice(new URL(args[0]).getHost()).getDeviceType());
		System.out.println("pluginFinalize: " + MRVProVision.pluginFinalize());
	}

	/**
	 * Prints each entry {type, subtype, name, value}, an array value row by row.
	 */
	private static void printProperties(String title, Collection<Object> entries) {
		System.out.println(title + ":");
		for (Object entry : entries) {
			Object[] data = (Object[]) entry;
			String key = "  " + data[0] + "/" + data[1] + "/" + data[2];
			if (data[3] instanceof Object[]) {
				System.out.println(key + ":");
				for (Object row : (Object[]) data[3]) {
					System.out.println("    " + (row instanceof String[] ? Arrays.toString((String[]) row) : row));
				}
			} else {
				System.out.println(key + " = " + data[3]);
			}
		}
	}
}
