/*
 * A JUnit rule that sets up each test. before() constructs the plug-in with the shared core,
 * copies the classpath test data to a temp file, and serves that copy on a free port under a
 * unique path. after() stops the server. Tests change what the server returns by editing that copy
 * between calls, and they count the stored rows through the same core.
 */
package fenberen.bss.enetworkmanagementsystem.modules;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.junit.rules.ExternalResource;

import com.sun.net.httpserver.HttpServer;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.core.exception.TimeoutException;
import com.veraxsystems.eNetworkManagementSystem.db.utils.ResultSetParser;
import com.veraxsystems.eNetworkManagementSystem.enums.SensorCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.module.CoreReferenceRequired;
import com.veraxsystems.eNetworkManagementSystem.probing.sensor.SensorProbingModule;

import fenberen.bss.enetworkmanagementsystem.modules.sensor.MRVProVisionSensor;
import host.HostCore;
import provisioning.ProvisioningServer;

/**
 * For each test, the plug-in as the host constructs it and the provisioning-server stand-in on a
 * free local port and a path of its own, serving its own copy of the test data; and the host's
 * calls that the tests make against them.
 */
public class ProvisioningFixture extends ExternalResource {
	/**
	 * The core is static, so every fixture and test share its registered settings and database
	 * rows. Unique URLs and nanoTime ids keep the tests apart.
	 */
	public static final HostCore CORE = new HostCore();
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public String url;
	public MRVProVision plugin;
	private File data;
	private HttpServer server;

	@Override
	protected void before() throws IOException {
		plugin = new MRVProVision(CORE, null, null);
		data = File.createTempFile("provisioning", ".xml");
		// The temp file is deleted only when the JVM exits, not after each test.
		data.deleteOnExit();
		// REPLACE_EXISTING is required because createTempFile has already made the file; without
		// it, Files.copy throws FileAlreadyExistsException.
		Files.copy(getClass().getResourceAsStream("/provisioning-test-data.xml"), data.toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		// nanoTime makes the path unique per test, and with it the URL that rows are stored and
		// counted under.
		String path = "/services/" + System.nanoTime();
		// Port 0 lets the system choose a free port; the port actually bound is read back on the
		// next line.
		server = ProvisioningServer.start(0, path, data);
		url = "http://localhost:" + server.getAddress().getPort() + path;
	}

	@Override
	protected void after() {
		stop();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * The file is read and written as UTF-8. If from does not occur, the file is rewritten
	 * unchanged.
	 */
	public void edit(String from, String to) throws IOException {
		String text = new String(Files.readAllBytes(data.toPath()), UTF8);
		Files.write(data.toPath(), text.replace(from, to).getBytes(UTF8));
	}

	/**
	 * A managed object whose settings, kept by the core, point at this server.
	 */
	public ManagedObjectDTO managedObject(String password) {
		Collection<ManagedObjectSpecificDataDTO> settings = plugin.getMoSpecificData();
		for (ManagedObjectSpecificDataDTO setting : settings) {
			// Any setting whose code is neither serviceURL nor user gets the password, so the
			// order of the settings does not matter here.
			setting.setValue(setting.getCode().equals("serviceURL") ? url : setting.getCode().equals("user") ? "admin"
					: password);
		}
		ManagedObjectDTO managedObject = new ManagedObjectDTO();
		// A fresh id keeps this registration from overwriting another test's settings in the
		// shared core.
		managedObject.setId(System.nanoTime());
		CORE.setManagedApplicationSpecificParameters(managedObject.getId(), settings);
		return managedObject;
	}

	/**
	 * Probes this server with the sensor the plug-in registered, as the host does.
	 */
	public Float probe(String timespan) throws TimeoutException {
		SensorProbingModule sensor = plugin.getSensorManager()
				.getSensors(SensorCategoryEnum.MODULE_SPECIFIC_SENSORS.getToken()).get(MRVProVisionSensor.getName());
		((CoreReferenceRequired) sensor).setCoreReference(CORE);
		Map<String, Object> params = new HashMap<String, Object>();
		// These credentials are fixed and do not depend on any managed object's settings; only
		// timespan varies per call.
		params.put("serviceURL", url);
		params.put("user", "admin");
		params.put("password", "secret");
		params.put("timespan", timespan);
		return sensor.probe(null, 1L, params, 10000, false, false);
	}

	public int storedRows() throws SQLException {
		return (Integer) CORE.executeQuery("SELECT COUNT(*) FROM MRV_MEASUREMENTS WHERE SERVICE_URL = ?",
				new ResultSetParser() {
					@Override
					public Object parse(ResultSet rs) throws SQLException {
						// COUNT(*) always yields one row, so a single next() puts the cursor on it
						// before column 1 is read.
						rs.next();
						return rs.getInt(1);
					}
				}, url);
	}
}
