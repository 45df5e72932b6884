/*
 * Asking the mapper for a type name it does not map, here "PvUnknown" in the service namespace,
 * must throw ADBException instead of returning an object.
 */
package fenberen.bss.enetworkmanagementsystem.modules.ws;

import java.io.StringReader;

import javax.xml.stream.XMLInputFactory;

import org.apache.axis2.databinding.ADBException;
import org.junit.Test;

public class ExtensionMapperTest {

	@Test(expected = ADBException.class)
	public void anUnmappedTypeIsRefused() throws Exception {
		ExtensionMapper.getTypeObject("http://service.pojo.provision.mrv.com/xsd", "PvUnknown", XMLInputFactory
				.newInstance().createXMLStreamReader(new StringReader("<PvUnknown/>")));
	}
}
