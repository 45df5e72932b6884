/*
 * Tests the sensor on its own: its parameter definition, its URL validation, and what one probe
 * stores. The stored data is read back through MrvDbManager as the latest measurement per service,
 * keyed by service name, "@" and device IP. A non-numeric timespan must make the probe throw.
 */
package fenberen.bss.enetworkmanagementsystem.modules.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectParameterDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.core.exception.VxGeneralException;

import fenberen.bss.enetworkmanagementsystem.modules.ProvisioningFixture;
import fenberen.bss.enetworkmanagementsystem.modules.model.Measurement;
import fenberen.bss.enetworkmanagementsystem.modules.model.MrvDbManager;

public class MRVProVisionSensorTest {
	@Rule
	public final ProvisioningFixture server = new ProvisioningFixture();

	@Test
	public void definitionOffersTheTimespanWithItsMaximum() {
		ProbingObjectDefinitionDTO definition = new MRVProVisionSensor().getDefinition("en", 1L, null, true);
		assertEquals("MRVProVision Sensor", definition.getName());
		assertEquals(1, definition.getParameters().size());
		ProbingObjectParameterDefinitionDTO timespan = definition.getParameters().iterator().next();
		assertEquals("timespan", timespan.getName());
		assertEquals("10", timespan.getDefaultValue());
		assertEquals("maxVal", timespan.additionalProperties.get(0).getName());
		// The expected int is boxed to Integer and compared with equals, so a Long value of the
		// same size would fail this check.
		assertEquals(1000000, timespan.additionalProperties.get(0).getValue());
	}

	@Test
	public void validateParamRefusesOnlyABadServiceUrl() {
		MRVProVisionSensor sensor = new MRVProVisionSensor();
		// A refused value returns the parameter's name. An empty URL and an ftp URL are refused,
		// while "10" for timespan passes.
		assertEquals("serviceURL", sensor.validateParam("serviceURL", ""));
		assertEquals("serviceURL", sensor.validateParam("serviceURL", "ftp://localhost/services"));
		assertEquals("", sensor.validateParam("serviceURL", server.url));
		assertEquals("", sensor.validateParam("timespan", "10"));
	}

	@Test
	public void probeStoresOneAggregatedRowPerServiceWithResults() throws Exception {
		server.probe("10");
		// Two rows are stored, because svc-c has no results in the test data and stores none.
		assertEquals(2, server.storedRows());
		Map<String, Measurement> measurements = new MrvDbManager(ProvisioningFixture.CORE)
				.getRecentMeasurements(server.url);
		assertFalse(measurements.containsKey("svc-c@192.0.2.3"));
		Measurement a = measurements.get("svc-a@192.0.2.1");
		// The casts make each comparison use primitive longs, so the test does not depend on which
		// boxed type a getter returns. Here svc-a aggregates three samples.
		assertEquals(3L, (long) a.getSamplesCount());
		assertEquals(102L, (long) a.getRoundTripTimeAverage());
		assertEquals(170L, (long) a.getRoundTripTimeMaximum());
		assertEquals(2L, (long) a.getRttMaxSampleIndex());
		assertEquals("2026-01-01 10:05:00", a.getRttMaxStartDate());
		assertEquals(70L, (long) a.getRoundTripTimeMinimum());
		assertEquals("2026-01-01 10:10:00", a.getRttMinStartDate());
		// Packet loss is compared as a double within 1e-12 rather than exactly.
		assertEquals(0.05 / 300, a.getPacketLoss(), 1e-12);
		assertEquals(2L, (long) a.getPacketLossSampleIndex());
		assertEquals(11L, (long) a.getDestSourceJitterAverage());
		assertEquals(32L, (long) a.getSourceDestJitterAverage());
		assertEquals(7L, (long) a.getSourceDestJitterInterArrival());
		assertEquals(55L, (long) a.getSourceDestJitterMaximum());
		assertEquals(20L, (long) a.getSourceDestJitterMinimum());
		assertEquals(2L, (long) a.getSdJitterMinSampleIndex());
		assertEquals(1L, (long) measurements.get("svc-b@192.0.2.2").getSamplesCount());
		assertEquals(20L, (long) measurements.get("svc-b@192.0.2.2").getSourceDestJitterAverage());
	}

	@Test(expected = VxGeneralException.class)
	public void probeWithANonNumericTimespanFails() throws Exception {
		server.probe("ten");
	}
}
