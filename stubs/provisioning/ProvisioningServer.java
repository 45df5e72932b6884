package provisioning;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the provisioning server, which provisions and commands network devices and is not
 * rebuilt here. A small SOAP endpoint on 127.0.0.1 that answers getEServiceList and
 * getHistoricalITU1731DelayMeasResults from a data file, read again at each request: its root
 * may set a user and password for HTTP Basic authentication, each service element holds the
 * service's basic fields as attributes, and its delayTest element the delay-measurement results,
 * all of them whatever time window is asked for.
 * Started as: ProvisioningServer PORT PATH DATA_FILE
 */
public class ProvisioningServer implements HttpHandler {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String NAMESPACES = " xmlns:ns=\"http://service.pojo.provision.mrv.com\""
			+ " xmlns:ax=\"http://service.pojo.provision.mrv.com/xsd\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";

	private final File dataFile;

	public ProvisioningServer(File dataFile) {
		this.dataFile = dataFile;
	}

	public static HttpServer start(int port, String path, File dataFile) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(path, new ProvisioningServer(dataFile));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1], new File(args[2]));
		System.out.println("Provisioning server stand-in at http://localhost:" + server.getAddress().getPort()
				+ args[1] + ", data from " + args[2]);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			Element data = newBuilder().parse(dataFile).getDocumentElement();
			String credentials = data.getAttribute("user") + ":" + data.getAttribute("password");
			String authorization = exchange.getRequestHeaders().getFirst("Authorization");
			if (data.getAttribute("user").length() > 0 && !("Basic "
					+ Base64.getEncoder().encodeToString(credentials.getBytes(UTF8))).equals(authorization)) {
				exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"provisioning\"");
				exchange.sendResponseHeaders(401, -1);
				return;
			}
			Element request = newBuilder().parse(exchange.getRequestBody()).getDocumentElement();
			Element operation = firstElement(request.getElementsByTagNameNS(SOAP_NS, "Body").item(0));
			String name = operation == null ? "" : operation.getLocalName();
			if ("getEServiceList".equals(name)) {
				StringBuilder services = new StringBuilder();
				NodeList list = data.getElementsByTagName("service");
				for (int i = 0; i < list.getLength(); i++) {
					services.append(bean("eServiceList", "PvEService",
							bean("basic", "PvEServiceBasic", fields((Element) list.item(i)))));
				}
				respond(exchange, 200, response(name, bean("return", "PvEServiceResponse", services.toString())));
			} else if ("getHistoricalITU1731DelayMeasResults".equals(name)) {
				respond(exchange, 200, response(name, delayResults(data, operation)));
			} else {
				respond(exchange, 500, fault("Client", "Unknown operation " + name));
			}
		} catch (Exception e) {
			respond(exchange, 500, fault("Server", String.valueOf(e)));
		} finally {
			exchange.close();
		}
	}

	/**
	 * The results of the service that the request's testSource names, with status code 0; a
	 * service the file holds no delayTest for gets code 1 and a message.
	 */
	private static String delayResults(Element data, Element operation) {
		String serviceName = text(operation, "serviceName");
		String deviceIp = text(operation, "deviceIp");
		NodeList list = data.getElementsByTagName("service");
		for (int i = 0; i < list.getLength(); i++) {
			Element service = (Element) list.item(i);
			NodeList tests = service.getElementsByTagName("delayTest");
			if (service.getAttribute("serviceName").equals(serviceName)
					&& service.getAttribute("deviceIp").equals(deviceIp) && tests.getLength() > 0) {
				StringBuilder results = new StringBuilder(status(0, "OK"));
				NodeList items = ((Element) tests.item(0)).getElementsByTagName("result");
				for (int j = 0; j < items.getLength(); j++) {
					results.append(bean("delayMeasurementResults", "PvITU1731DelayMeasResults", fields((Element) items.item(j))));
				}
				return bean("return", "PvITU1731DelayMeasResultsResponse", results.toString());
			}
		}
		return bean("return", "PvITU1731DelayMeasResultsResponse", status(1, "No delay measurement test for service "
				+ serviceName + " on " + deviceIp));
	}

	private static String status(int code, String message) {
		return bean("status", "PvStatus", "<ax:code>" + code + "</ax:code><ax:message>" + escape(message) + "</ax:message>");
	}

	private static String fault(String code, String message) {
		return "<soapenv:Fault><faultcode>soapenv:" + code + "</faultcode><faultstring>" + escape(message)
				+ "</faultstring></soapenv:Fault>";
	}

	private static String response(String operation, String content) {
		return "<ns:" + operation + "Response" + NAMESPACES + ">" + content + "</ns:" + operation + "Response>";
	}

	private static String bean(String element, String type, String content) {
		return "<ax:" + element + " xsi:type=\"ax:" + type + "\">" + content + "</ax:" + element + ">";
	}

	/**
	 * One element per attribute of source, named as the attribute.
	 */
	private static String fields(Element source) {
		StringBuilder result = new StringBuilder();
		NamedNodeMap attributes = source.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Node attribute = attributes.item(i);
			result.append("<ax:" + attribute.getNodeName() + ">" + escape(attribute.getNodeValue()) + "</ax:"
					+ attribute.getNodeName() + ">");
		}
		return result.toString();
	}

	private static String text(Element parent, String localName) {
		Node node = parent.getElementsByTagNameNS("*", localName).item(0);
		return node == null ? "" : node.getTextContent().trim();
	}

	private static Element firstElement(Node parent) {
		for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				return (Element) node;
			}
		}
		return null;
	}

	private static DocumentBuilder newBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void respond(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS
				+ "\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>").getBytes(UTF8);
		exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
