/*
 * Drives the plug-in through its host-facing calls against a live local provisioning server:
 * construction, schema setup, the settings it asks for, the connection test, and the properties
 * view with its refresh. The rule gives each test a new server URL and a fresh copy of the data.
 * The core and its database are shared by all tests, so row counts are always taken for this
 * test's URL only.
 */
package fenberen.bss.enetworkmanagementsystem.modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.enums.SensorCategoryEnum;

import fenberen.bss.enetworkmanagementsystem.modules.sensor.MRVProVisionSensor;

public class MRVProVisionTest {
	/**
	 * The tests expect this same text both for a wrong password and for a stopped server, so the
	 * result does not tell the two cases apart.
	 */
	private static final String FAILED = "Connection verification failed for MRV Pro-Vision. Check connection to the host, check if provided parameters are correct.";

	@Rule
	public final ProvisioningFixture server = new ProvisioningFixture();

	@Test
	public void constructionRegistersTheSensorAndLeavesTheMeasurementsTable() throws Exception {
		assertTrue(server.plugin.getSensorManager().getSensors(SensorCategoryEnum.MODULE_SPECIFIC_SENSORS.getToken())
				.get("MRVProVision Sensor") instanceof MRVProVisionSensor);
		// The count is zero because the URL is new for each test, and counts never include rows
		// stored by other tests.
		assertEquals(0, server.storedRows());
	}

	@Test
	public void schemaInitializedAgainKeepsTheTableAndItsRows() throws Exception {
		// Each probe stores two rows, one per service that has results in the test data. Running
		// schema setup again must keep those rows, so the next probe raises the count to four.
		server.probe("10");
		server.plugin.initializeSchema();
		assertEquals(2, server.storedRows());
		server.probe("10");
		assertEquals(4, server.storedRows());
	}

	@Test
	public void moSpecificDataAsksForUrlUserAndPassword() {
		// The settings are copied to a list because their order is asserted as well as their
		// codes.
		List<ManagedObjectSpecificDataDTO> settings = new ArrayList<ManagedObjectSpecificDataDTO>(server.plugin.getMoSpecificData());
		assertEquals(3, settings.size());
		assertEquals("serviceURL", settings.get(0).getCode());
		assertEquals("user", settings.get(1).getCode());
		assertEquals("password", settings.get(2).getCode());
		assertFalse(settings.get(1).isDisplayAsPassword());
		assertTrue(settings.get(2).isDisplayAsPassword());
	}

	@Test
	public void testConnectionVerifiesTheCredentialsAndTheServer() {
		assertEquals("Connection was successfully verified.", testConnection("secret"));
		assertEquals(FAILED, testConnection("wrong"));
		server.stop();
		assertEquals(FAILED, testConnection("secret"));
	}

	@Test
	@SuppressWarnings("deprecation")
	public void propertiesViewShowsTheServicesAndTheNewestMeasurementOfEach() throws Exception {
		ManagedObjectDTO managedObject = server.managedObject("secret");
		server.probe("10");
		// String.replace changes every occurrence in the data file, so the second probe reads the
		// changed values.
		server.edit("roundTripTimeAverage=\"100\"", "roundTripTimeAverage=\"400\"");
		server.probe("10");

		List<Object> entries = new ArrayList<Object>(server.plugin.loadManagedObjectPropertiesData(managedObject));
		// There are four general entries, then the service table and the measurement table. Each
		// table entry is an array that holds its rows at index 3.
		assertEquals(6, entries.size());
		assertGeneralEntries(entries);
		String[][] services = (String[][]) ((Object[]) entries.get(4))[3];
		assertEquals(3, services.length);
		assertArrayEquals(new String[] { "svc-a", "192.0.2.1", "cust-a", "100", "nni-a", "2001", "uni-a", "11", "3",
				"1522" }, services[0]);
		String[][] measurements = (String[][]) ((Object[]) entries.get(5))[3];
		// The table has two rows, although four rows are stored and three services are listed.
		// There is one row per service with results, and none for the service without results.
		assertEquals(2, measurements.length);
		// The order of the two rows is not fixed, so the svc-a row is picked out by its first
		// column.
		String[] row = measurements[0][0].equals("svc-a") ? measurements[0] : measurements[1];
		// Columns 0 to 3 are checked here and columns 6 to 47 below, because copyOfRange excludes
		// its end index. Columns 4 and 5 are not checked.
		assertArrayEquals(new String[] { "svc-a", "192.0.2.1", "1", server.url }, Arrays.copyOf(row, 4));
		// String.valueOf(0.05 / 300) builds the expected text the way Java prints that double, so
		// no decimal form has to be written out.
		assertArrayEquals(new String[] { "3", "11", "5", "25", "2", "2026-01-01 10:05:00", "3", "2", "2026-01-01 10:05:00",
				"9", "330", "02:00:00:00:00:01", "2", "3", "4", "292", "300", String.valueOf(0.05 / 300), "2",
				"2026-01-01 10:05:00", "5", "3", "202", "170", "2", "2026-01-01 10:05:00", "70", "3", "2026-01-01 10:10:00",
				"3300", "s3", "32", "7", "55", "3", "2026-01-01 10:10:00", "20", "2", "2026-01-01 10:05:00", "7", "930",
				"1" }, Arrays.copyOfRange(row, 6, 48));
	}

	@Test
	@SuppressWarnings("deprecation")
	public void propertiesViewOfAnUnreachableServerEndsInAConnectionError() {
		ManagedObjectDTO managedObject = server.managedObject("secret");
		server.stop();
		List<Object> entries = new ArrayList<Object>(server.plugin.loadManagedObjectPropertiesData(managedObject));
		// The error entry takes the place of both tables. Only its first element ("error") and
		// third element ("connection") are checked.
		assertEquals(5, entries.size());
		assertGeneralEntries(entries);
		String[] error = (String[]) entries.get(4);
		assertEquals("error", error[0]);
		assertEquals("connection", error[2]);
	}

	@Test
	@SuppressWarnings("deprecation")
	public void refreshFetchesTheServiceListAgain() throws Exception {
		ManagedObjectDTO managedObject = server.managedObject("secret");
		assertEquals(3, serviceCount(server.plugin.loadManagedObjectPropertiesData(managedObject)));
		server.edit("</provisioning>", "<service serviceName=\"svc-d\" deviceIp=\"192.0.2.4\"/></provisioning>");
		// The one-argument load still reports three services after svc-d is added to the file.
		// Only the two-argument form, called here with a null argument, is expected to show the
		// new service.
		assertEquals(3, serviceCount(server.plugin.loadManagedObjectPropertiesData(managedObject)));
		assertEquals(4, serviceCount(server.plugin.loadManagedObjectPropertiesData(managedObject, null)));
	}

	/**
	 * The settings are registered under a new managed-object id, read back from the core by that
	 * id, and handed to the plug-in as the host would hand them.
	 */
	private String testConnection(String password) {
		ManagedObjectDTO managedObject = server.managedObject(password);
		return server.plugin.testConnection(ProvisioningFixture.CORE.getManagedApplicationSpecificParameters(managedObject
				.getId()));
	}

	private void assertGeneralEntries(List<Object> entries) {
		assertArrayEquals(new String[] { "general", "", "serviceURL", server.url }, (Object[]) entries.get(0));
		assertArrayEquals(new String[] { "general", "", "user", "admin" }, (Object[]) entries.get(1));
		// The view labels the password "pass", while the code of the setting is "password".
		assertArrayEquals(new String[] { "general", "", "pass", "secret" }, (Object[]) entries.get(2));
		assertArrayEquals(new String[] { "general", "", "timespan", "0" }, (Object[]) entries.get(3));
	}

	private static int serviceCount(Collection<Object> entries) {
		return ((String[][]) ((Object[]) new ArrayList<Object>(entries).get(4))[3]).length;
	}
}
