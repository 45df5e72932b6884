/*
 * Calls two operations of a SOAP web service through Axis2 and maps XML to and from Java objects
 * by reflection, with no per-type code. invoke wraps a request object into the operation element
 * with write, sends it with sendReceive, and passes the reply's stream reader to parse. parse
 * calls the response type's nested Factory, and every Factory calls the shared read. read fills
 * fields named "local" plus the element name and recurses through readValue into nested types. The
 * ServiceClient is the only instance state; it carries the endpoint, credentials and the SOAP
 * action that invoke resets before each call.
 */
package fenberen.bss.enetworkmanagementsystem.modules.ws;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.transport.http.HTTPConstants;
import org.apache.axis2.transport.http.impl.httpclient3.HttpTransportPropertiesImpl;

/**
 * Client of the provisioning server's SOAP web service. Each type of the service is a nested
 * class whose Factory reads it from XML; a type keeps, in fields named "local" and the element's
 * name, only what the module reads or sends.
 */
public class ServiceManagerServiceStub {

	/**
	 * Namespace of the operation element in each request, and of the fields of the top-level
	 * request object.
	 */
	private static final String SERVICE_NS = "http://service.pojo.provision.mrv.com";
	/**
	 * Namespace given to the child elements of any nested type that write recurses into.
	 */
	private static final String TYPES_NS = "http://service.pojo.provision.mrv.com/xsd";
	/**
	 * XML Schema instance namespace, used to read the nil and type attributes on incoming
	 * elements.
	 */
	private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

	/**
	 * Created once in the constructor and reused by every call. Its options keep the endpoint, the
	 * listener flag, any authenticator and the action of the most recent call.
	 */
	private ServiceClient serviceClient;

	/**
	 * A null context means Axis2's default configuration. A non-empty user and password go to
	 * the server as HTTP Basic credentials.
	 */
	public ServiceManagerServiceStub(ConfigurationContext context, String targetEndpoint,
			boolean useSeparateListener, String user, String password) throws AxisFault {
		// No AxisService is passed, so Axis2 builds an anonymous one for this client.
		serviceClient = new ServiceClient(context, null);
		Options options = serviceClient.getOptions();
		options.setTo(new EndpointReference(targetEndpoint));
		options.setUseSeparateListener(useSeparateListener);
		// A null or empty user leaves out the authenticator, so requests carry no credentials. The
		// password is not checked and is passed as it is.
		if (user != null && user.length() > 0) {
			HttpTransportPropertiesImpl.Authenticator authenticator = new HttpTransportPropertiesImpl.Authenticator();
			authenticator.setUsername(user);
			authenticator.setPassword(password);
			options.setProperty(HTTPConstants.AUTHENTICATE, authenticator);
		}
	}

	/**
	 * A null request makes invoke send the bare operation element with no children.
	 */
	public GetEServiceListResponse getEServiceList() throws RemoteException {
		return (GetEServiceListResponse) invoke("getEServiceList", null, GetEServiceListResponse.class);
	}

	/**
	 * Only the fields set through the request's setters, plus any primitive fields, reach the
	 * server.
	 */
	public GetHistoricalITU1731DelayMeasResultsResponse getHistoricalITU1731DelayMeasResults(
			GetHistoricalITU1731DelayMeasResults request) throws RemoteException {
		return (GetHistoricalITU1731DelayMeasResultsResponse) invoke("getHistoricalITU1731DelayMeasResults",
				request, GetHistoricalITU1731DelayMeasResultsResponse.class);
	}

	/**
	 * Sends the operation's element with the request's fields and reads the answer into
	 * responseType. A SOAP fault, an HTTP error or an unreachable server ends in AxisFault.
	 */
	private Object invoke(String operation, Object request, Class<?> responseType) throws AxisFault {
		OMFactory factory = OMAbstractFactory.getOMFactory();
		// The payload root is the operation name under prefix ns; for example a null request gives
		// an empty ns:getEServiceList element.
		OMElement payload = factory.createOMElement(operation, factory.createOMNamespace(SERVICE_NS, "ns"));
		// The action is set on the shared options before every send, because the options outlive
		// any single call.
		serviceClient.getOptions().setAction("urn:" + operation);
		try {
			if (request != null) {
				write(factory, payload, request, SERVICE_NS);
			}
			// sendReceive returns the first element of the response body, and parse reads from its
			// stream reader.
			return parse(responseType, serviceClient.sendReceive(payload).getXMLStreamReader());
		} catch (AxisFault e) {
			throw e;
		} catch (Exception e) {
			throw AxisFault.makeFault(e);
		} finally {
			// Runs on both success and error, releasing the transport before the next call reuses
			// the same client.
			serviceClient.cleanupTransport();
		}
	}

	/**
	 * Writes each set field of bean as a child of parent in namespace; the fields of a nested
	 * type go in the types' namespace.
	 */
	private static void write(OMFactory factory, OMElement parent, Object bean, String namespace)
			throws IllegalAccessException {
		// Only the bean's own declared fields are written, not inherited ones. The platform does
		// not guarantee their order, so the child order is whatever the JVM reports.
		for (Field field : bean.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			Object value = field.get(bean);
			// Null fields are left out entirely. Primitive fields are boxed and never null, so
			// they are always written; for example an unset flowId goes out as 0.
			if (value != null) {
				// Every declared field is taken to start with "local". The prefix is cut and the
				// first letter lowered, so localResultsRequest becomes resultsRequest.
				String name = field.getName().substring("local".length());
				OMElement element = factory.createOMElement(Character.toLowerCase(name.charAt(0))
						+ name.substring(1), factory.createOMNamespace(namespace, ""), parent);
				// A field whose type is one of the nested classes becomes an element whose own
				// children sit in TYPES_NS. Any other value becomes text through toString.
				if (field.getType().getEnclosingClass() == ServiceManagerServiceStub.class) {
					write(factory, element, value, TYPES_NS);
				} else {
					element.setText(value.toString());
				}
			}
		}
	}

	/**
	 * Reads the element at the reader's position through the Factory of type.
	 */
	private static Object parse(Class<?> type, XMLStreamReader reader) throws Exception {
		// Looks up the nested class named after type plus "$Factory". Every type read this way
		// must declare a static parse(XMLStreamReader), or a ClassNotFoundException or
		// NoSuchMethodException follows and invoke wraps it.
		try {
			return Class.forName(type.getName() + "$Factory").getMethod("parse", XMLStreamReader.class)
					.invoke(null, reader);
		} catch (InvocationTargetException e) {
			// Unwraps the exception thrown inside Factory.parse, so the AxisFault carries the real
			// cause rather than the reflection wrapper.
			throw AxisFault.makeFault(e.getCause());
		}
	}

	/**
	 * Fills bean from the child elements of the element at the reader's position and leaves the
	 * reader on its end tag. A child goes to the field named "local" and the child's name, a
	 * repeated one into an array; a child the type has no field for, or a nil one, is skipped.
	 */
	static <T> T read(T bean, XMLStreamReader reader) throws Exception {
		// Skips the events before the first start tag, such as the document start or whitespace.
		// This lets read start from the response root as well as from a child reader already on
		// its start tag.
		while (!reader.isStartElement()) {
			reader.next();
		}
		// Repeated children are gathered per field and turned into arrays only after the closing
		// tag, when their count is known. LinkedHashMap keeps the fields in first-seen order.
		Map<Field, List<Object>> arrays = new LinkedHashMap<Field, List<Object>>();
		// Steps past the bean's own start tag, so the loop sees only its children and stops at the
		// matching end tag.
		reader.next();
		// Each child is consumed up to its own end tag by skip, readValue or a nested read. The
		// first end tag this test meets is therefore the bean's own.
		while (!reader.isEndElement()) {
			if (reader.isStartElement()) {
				Field field = findField(bean.getClass(), reader.getLocalName());
				// Unknown elements and xsi:nil="true" ones are skipped whole, so the field keeps
				// its default: null for objects, 0 for int and long.
				if (field == null || "true".equals(reader.getAttributeValue(XSI_NS, "nil"))) {
					skip(reader);
				} else if (field.getType().isArray()) {
					// The first occurrence of an array field creates its list; for example three
					// eServiceList children give a PvEService[3] in document order.
					if (!arrays.containsKey(field)) {
						arrays.put(field, new ArrayList<Object>());
					}
					arrays.get(field).add(readValue(field.getType().getComponentType(), reader));
				} else {
					// A scalar field that appears twice keeps the value read last.
					field.set(bean, readValue(field.getType(), reader));
				}
			}
			// Moves off the child's end tag, or over text and comments between children.
			reader.next();
		}
		// Only fields that had at least one child get an array; an array field with no children
		// stays null, not empty.
		for (Map.Entry<Field, List<Object>> entry : arrays.entrySet()) {
			// The array's element type comes from the field, so the boxed values gathered by
			// readValue are unboxed into int or long slots by Array.set.
			Object array = Array.newInstance(entry.getKey().getType().getComponentType(), entry.getValue().size());
			for (int i = 0; i < entry.getValue().size(); i++) {
				Array.set(array, i, entry.getValue().get(i));
			}
			entry.getKey().set(bean, array);
		}
		return bean;
	}

	/**
	 * A nested type that names its xsi:type is read through ExtensionMapper, as the server may
	 * send a subtype; any other through its own Factory.
	 */
	private static Object readValue(Class<?> type, XMLStreamReader reader) throws Exception {
		// A nested type is recognised by this stub being its enclosing class; any other type is
		// treated as simple text.
		if (type.getEnclosingClass() == ServiceManagerServiceStub.class) {
			// For example xsi:type="ax21:PvEService" splits at the colon into prefix ax21, which
			// is resolved to its namespace URI, and the local name PvEService.
			String xsiType = reader.getAttributeValue(XSI_NS, "type");
			if (xsiType == null) {
				return parse(type, reader);
			}
			// Without a colon, colon is -1, so the default namespace is looked up and substring(0)
			// keeps the whole value as the name.
			int colon = xsiType.indexOf(':');
			return ExtensionMapper.getTypeObject(reader.getNamespaceURI(colon < 0 ? "" : xsiType.substring(0, colon)),
					xsiType.substring(colon + 1), reader);
		}
		// getElementText leaves the reader on the child's end tag, which read relies on.
		// Surrounding whitespace is trimmed before conversion.
		String text = reader.getElementText().trim();
		// Only int and long are converted; for example "42" becomes Integer 42 for an int field.
		// Non-numeric or out-of-range text throws NumberFormatException, which reaches the caller
		// as an AxisFault. Any other type receives the trimmed String.
		if (type == int.class) {
			return Integer.valueOf(text);
		} else if (type == long.class) {
			return Long.valueOf(text);
		}
		return text;
	}

	/**
	 * Maps an element name to its field by capitalising the first letter and adding "local"; for
	 * example testSource gives localTestSource. Only the class's own fields are searched, and a
	 * miss returns null so that read skips the element.
	 */
	private static Field findField(Class<?> type, String element) {
		try {
			Field field = type.getDeclaredField("local" + Character.toUpperCase(element.charAt(0))
					+ element.substring(1));
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	/**
	 * Moves the reader from a start tag to its end tag.
	 */
	private static void skip(XMLStreamReader reader) throws XMLStreamException {
		// Depth starts at 1 for the start tag already reached and falls to 0 at its matching end
		// tag. Nested start and end tags raise and lower it, and text and other events leave it
		// unchanged.
		for (int depth = 1; depth > 0;) {
			int event = reader.next();
			if (event == XMLStreamReader.START_ELEMENT) {
				depth++;
			} else if (event == XMLStreamReader.END_ELEMENT) {
				depth--;
			}
		}
	}

	/**
	 * Declares no fields, so read skips every child and returns an empty instance. The same holds
	 * for every nested type below that declares only a Factory.
	 */
	public static class FlowCounters {
		public static class Factory {
			public static FlowCounters parse(XMLStreamReader reader) throws Exception {
				return read(new FlowCounters(), reader);
			}
		}
	}

	/**
	 * The reply's return child is matched through findField("return") to localReturn. Any other
	 * child of the wrapper is skipped.
	 */
	public static class GetEServiceListResponse {
		private PvEServiceResponse localReturn;

		public PvEServiceResponse get_return() {
			return localReturn;
		}

		public static class Factory {
			public static GetEServiceListResponse parse(XMLStreamReader reader) throws Exception {
				return read(new GetEServiceListResponse(), reader);
			}
		}
	}

	/**
	 * Sent rather than read: write turns localResultsRequest into a resultsRequest child in the
	 * service namespace, and that child's own fields go in TYPES_NS.
	 */
	public static class GetHistoricalITU1731DelayMeasResults {
		private PvHistoricalITU1731DelayMeasResultsRequest localResultsRequest;

		public void setResultsRequest(PvHistoricalITU1731DelayMeasResultsRequest resultsRequest) {
			this.localResultsRequest = resultsRequest;
		}
	}

	/**
	 * Response wrapper for the delay query. Its return child fills localReturn, which may be null
	 * when the element is absent or nil.
	 */
	public static class GetHistoricalITU1731DelayMeasResultsResponse {
		private PvITU1731DelayMeasResultsResponse localReturn;

		public PvITU1731DelayMeasResultsResponse get_return() {
			return localReturn;
		}

		public static class Factory {
			public static GetHistoricalITU1731DelayMeasResultsResponse parse(XMLStreamReader reader) throws Exception {
				return read(new GetHistoricalITU1731DelayMeasResultsResponse(), reader);
			}
		}
	}

	public static class PvBWProfile {
		public static class Factory {
			public static PvBWProfile parse(XMLStreamReader reader) throws Exception {
				return read(new PvBWProfile(), reader);
			}
		}
	}

	public static class PvBWProfileResponse {
		public static class Factory {
			public static PvBWProfileResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvBWProfileResponse(), reader);
			}
		}
	}

	public static class PvCFMProfile {
		public static class Factory {
			public static PvCFMProfile parse(XMLStreamReader reader) throws Exception {
				return read(new PvCFMProfile(), reader);
			}
		}
	}

	public static class PvCFMProfileResponse {
		public static class Factory {
			public static PvCFMProfileResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvCFMProfileResponse(), reader);
			}
		}
	}

	public static class PvCustomer {
		public static class Factory {
			public static PvCustomer parse(XMLStreamReader reader) throws Exception {
				return read(new PvCustomer(), reader);
			}
		}
	}

	public static class PvCustomerResponse {
		public static class Factory {
			public static PvCustomerResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvCustomerResponse(), reader);
			}
		}
	}

	public static class PvDevice {
		public static class Factory {
			public static PvDevice parse(XMLStreamReader reader) throws Exception {
				return read(new PvDevice(), reader);
			}
		}
	}

	public static class PvDeviceResponse {
		public static class Factory {
			public static PvDeviceResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvDeviceResponse(), reader);
			}
		}
	}

	/**
	 * Only the basic child is kept; every other child of an eService element is skipped.
	 */
	public static class PvEService {
		private PvEServiceBasic localBasic;

		public PvEServiceBasic getBasic() {
			return localBasic;
		}

		public static class Factory {
			public static PvEService parse(XMLStreamReader reader) throws Exception {
				return read(new PvEService(), reader);
			}
		}
	}

	/**
	 * The int fields are converted by readValue. A missing or nil svlanId, for instance, reads as
	 * 0, the same as a real 0.
	 */
	public static class PvEServiceBasic {
		private String localServiceName;
		private String localDeviceIp;
		private String localCustomerName;
		private String localCvlanId;
		private int localSvlanId;
		private int localMaintAssociateID;
		private int localMaintDomain;
		private int localMtuSize;
		private String localNniName;
		private String localUniName;

		public String getServiceName() {
			return localServiceName;
		}

		public String getDeviceIp() {
			return localDeviceIp;
		}

		public String getCustomerName() {
			return localCustomerName;
		}

		public String getCvlanId() {
			return localCvlanId;
		}

		public int getSvlanId() {
			return localSvlanId;
		}

		public int getMaintAssociateID() {
			return localMaintAssociateID;
		}

		public int getMaintDomain() {
			return localMaintDomain;
		}

		public int getMtuSize() {
			return localMtuSize;
		}

		public String getNniName() {
			return localNniName;
		}

		public String getUniName() {
			return localUniName;
		}

		public static class Factory {
			public static PvEServiceBasic parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceBasic(), reader);
			}
		}
	}

	public static class PvEServiceFlow {
		public static class Factory {
			public static PvEServiceFlow parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceFlow(), reader);
			}
		}
	}

	public static class PvEServiceFlow1731 {
		public static class Factory {
			public static PvEServiceFlow1731 parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceFlow1731(), reader);
			}
		}
	}

	public static class PvEServiceFlow2544 {
		public static class Factory {
			public static PvEServiceFlow2544 parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceFlow2544(), reader);
			}
		}
	}

	public static class PvEServiceFlowMap {
		public static class Factory {
			public static PvEServiceFlowMap parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceFlowMap(), reader);
			}
		}
	}

	public static class PvEServiceFlowProfile {
		public static class Factory {
			public static PvEServiceFlowProfile parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceFlowProfile(), reader);
			}
		}
	}

	public static class PvEServiceL2CP {
		public static class Factory {
			public static PvEServiceL2CP parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceL2CP(), reader);
			}
		}
	}

	public static class PvEServiceOAM {
		public static class Factory {
			public static PvEServiceOAM parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceOAM(), reader);
			}
		}
	}

	public static class PvEServiceOAM1731 {
		public static class Factory {
			public static PvEServiceOAM1731 parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceOAM1731(), reader);
			}
		}
	}

	public static class PvEServiceOAM2544 {
		public static class Factory {
			public static PvEServiceOAM2544 parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceOAM2544(), reader);
			}
		}
	}

	public static class PvEServiceProfile {
		public static class Factory {
			public static PvEServiceProfile parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceProfile(), reader);
			}
		}
	}

	/**
	 * Each eServiceList child adds one array element. With none, getEServiceList returns null, so
	 * callers must test for it before iterating.
	 */
	public static class PvEServiceResponse {
		private PvEService[] localEServiceList;

		public PvEService[] getEServiceList() {
			return localEServiceList;
		}

		public static class Factory {
			public static PvEServiceResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceResponse(), reader);
			}
		}
	}

	public static class PvEServiceStatus {
		public static class Factory {
			public static PvEServiceStatus parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceStatus(), reader);
			}
		}
	}

	public static class PvEServiceStatusResponse {
		public static class Factory {
			public static PvEServiceStatusResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvEServiceStatusResponse(), reader);
			}
		}
	}

	public static class PvExportConfig {
		public static class Factory {
			public static PvExportConfig parse(XMLStreamReader reader) throws Exception {
				return read(new PvExportConfig(), reader);
			}
		}
	}

	public static class PvExportConfigResponse {
		public static class Factory {
			public static PvExportConfigResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvExportConfigResponse(), reader);
			}
		}
	}

	public static class PvFileTransferProfile {
		public static class Factory {
			public static PvFileTransferProfile parse(XMLStreamReader reader) throws Exception {
				return read(new PvFileTransferProfile(), reader);
			}
		}
	}

	public static class PvFileTransferProfileResponse {
		public static class Factory {
			public static PvFileTransferProfileResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvFileTransferProfileResponse(), reader);
			}
		}
	}

	public static class PvFlowMapResponse {
		public static class Factory {
			public static PvFlowMapResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvFlowMapResponse(), reader);
			}
		}
	}

	public static class PvFlowProfileResponse {
		public static class Factory {
			public static PvFlowProfileResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvFlowProfileResponse(), reader);
			}
		}
	}

	public static class PvHistSingleFlowData {
		public static class Factory {
			public static PvHistSingleFlowData parse(XMLStreamReader reader) throws Exception {
				return read(new PvHistSingleFlowData(), reader);
			}
		}
	}

	public static class PvHistoricalFlowDataRequest {
		public static class Factory {
			public static PvHistoricalFlowDataRequest parse(XMLStreamReader reader) throws Exception {
				return read(new PvHistoricalFlowDataRequest(), reader);
			}
		}
	}

	public static class PvHistoricalFlowDataResponse {
		public static class Factory {
			public static PvHistoricalFlowDataResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvHistoricalFlowDataResponse(), reader);
			}
		}
	}

	/**
	 * Both times are plain strings, sent as text exactly as set. A null time or test source is
	 * left out of the request.
	 */
	public static class PvHistoricalITU1731DelayMeasResultsRequest {
		private String localBeginStartedTime;
		private String localEndStartedTime;
		private PvServiceTestSource localTestSource;

		public void setBeginStartedTime(String beginStartedTime) {
			this.localBeginStartedTime = beginStartedTime;
		}

		public void setEndStartedTime(String endStartedTime) {
			this.localEndStartedTime = endStartedTime;
		}

		public void setTestSource(PvServiceTestSource testSource) {
			this.localTestSource = testSource;
		}

		public static class Factory {
			public static PvHistoricalITU1731DelayMeasResultsRequest parse(XMLStreamReader reader) throws Exception {
				return read(new PvHistoricalITU1731DelayMeasResultsRequest(), reader);
			}
		}
	}

	/**
	 * Counts such as messagesTransmitted are int, and timing values are long. Text beyond an int's
	 * range in an int element throws NumberFormatException, and the whole call then ends in an
	 * AxisFault.
	 */
	public static class PvITU1731DelayMeasResults {
		private long localResultsIndex;
		private String localTestStartedTime;
		private int localMEPId;
		private int localDestinationMEPId;
		private String localDestinationMACAddress;
		private String localSequenceNumber;
		private long localDestSourceJitterAverage;
		private long localDestSourceJitterInterArrival;
		private long localDestSourceJitterMaximum;
		private long localDestSourceJitterMinimum;
		private long localDestSourceJitterSumSquares;
		private int localDestSourceJitterNumber;
		private long localSourceDestJitterAverage;
		private long localSourceDestJitterInterArrival;
		private long localSourceDestJitterMaximum;
		private long localSourceDestJitterMinimum;
		private long localSourceDestJitterSumSquares;
		private int localSourceDestJitterNumber;
		private long localRoundTripTimeAverage;
		private long localRoundTripTimeMaximum;
		private long localRoundTripTimeMinimum;
		private long localRoundTripTimeSumSquares;
		private int localMaintenanceAssociationId;
		private int localMaintenanceDomainIndex;
		private int localMessagesReceived;
		private int localMessagesTransmitted;
		private int localPacketLoss;
		private int localPriority;
		private int localType;

		public long getResultsIndex() {
			return localResultsIndex;
		}

		public String getTestStartedTime() {
			return localTestStartedTime;
		}

		public int getMEPId() {
			return localMEPId;
		}

		public int getDestinationMEPId() {
			return localDestinationMEPId;
		}

		public String getDestinationMACAddress() {
			return localDestinationMACAddress;
		}

		public String getSequenceNumber() {
			return localSequenceNumber;
		}

		public long getDestSourceJitterAverage() {
			return localDestSourceJitterAverage;
		}

		public long getDestSourceJitterInterArrival() {
			return localDestSourceJitterInterArrival;
		}

		public long getDestSourceJitterMaximum() {
			return localDestSourceJitterMaximum;
		}

		public long getDestSourceJitterMinimum() {
			return localDestSourceJitterMinimum;
		}

		public long getDestSourceJitterSumSquares() {
			return localDestSourceJitterSumSquares;
		}

		public int getDestSourceJitterNumber() {
			return localDestSourceJitterNumber;
		}

		public long getSourceDestJitterAverage() {
			return localSourceDestJitterAverage;
		}

		public long getSourceDestJitterInterArrival() {
			return localSourceDestJitterInterArrival;
		}

		public long getSourceDestJitterMaximum() {
			return localSourceDestJitterMaximum;
		}

		public long getSourceDestJitterMinimum() {
			return localSourceDestJitterMinimum;
		}

		public long getSourceDestJitterSumSquares() {
			return localSourceDestJitterSumSquares;
		}

		public int getSourceDestJitterNumber() {
			return localSourceDestJitterNumber;
		}

		public long getRoundTripTimeAverage() {
			return localRoundTripTimeAverage;
		}

		public long getRoundTripTimeMaximum() {
			return localRoundTripTimeMaximum;
		}

		public long getRoundTripTimeMinimum() {
			return localRoundTripTimeMinimum;
		}

		public long getRoundTripTimeSumSquares() {
			return localRoundTripTimeSumSquares;
		}

		public int getMaintenanceAssociationId() {
			return localMaintenanceAssociationId;
		}

		public int getMaintenanceDomainIndex() {
			return localMaintenanceDomainIndex;
		}

		public int getMessagesReceived() {
			return localMessagesReceived;
		}

		public int getMessagesTransmitted() {
			return localMessagesTransmitted;
		}

		public int getPacketLoss() {
			return localPacketLoss;
		}

		public int getPriority() {
			return localPriority;
		}

		public int getType() {
			return localType;
		}

		public static class Factory {
			public static PvITU1731DelayMeasResults parse(XMLStreamReader reader) throws Exception {
				return read(new PvITU1731DelayMeasResults(), reader);
			}
		}
	}

	public static class PvITU1731DelayMeasResultsCount {
		public static class Factory {
			public static PvITU1731DelayMeasResultsCount parse(XMLStreamReader reader) throws Exception {
				return read(new PvITU1731DelayMeasResultsCount(), reader);
			}
		}
	}

	/**
	 * status and the repeated delayMeasurementResults are filled independently. When no results
	 * element arrives, the array stays null even if status is present.
	 */
	public static class PvITU1731DelayMeasResultsResponse {
		private PvStatus localStatus;
		private PvITU1731DelayMeasResults[] localDelayMeasurementResults;

		public PvStatus getStatus() {
			return localStatus;
		}

		public PvITU1731DelayMeasResults[] getDelayMeasurementResults() {
			return localDelayMeasurementResults;
		}

		public static class Factory {
			public static PvITU1731DelayMeasResultsResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvITU1731DelayMeasResultsResponse(), reader);
			}
		}
	}

	public static class PvITU1731DelayMeasTestState {
		public static class Factory {
			public static PvITU1731DelayMeasTestState parse(XMLStreamReader reader) throws Exception {
				return read(new PvITU1731DelayMeasTestState(), reader);
			}
		}
	}

	public static class PvITU1731LoopbackResults {
		public static class Factory {
			public static PvITU1731LoopbackResults parse(XMLStreamReader reader) throws Exception {
				return read(new PvITU1731LoopbackResults(), reader);
			}
		}
	}

	public static class PvITU1731LoopbackResultsCount {
		public static class Factory {
			public static PvITU1731LoopbackResultsCount parse(XMLStreamReader reader) throws Exception {
				return read(new PvITU1731LoopbackResultsCount(), reader);
			}
		}
	}

	public static class PvITU1731LoopbackResultsResponse {
		public static class Factory {
			public static PvITU1731LoopbackResultsResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvITU1731LoopbackResultsResponse(), reader);
			}
		}
	}

	public static class PvITU1731LoopbackTestState {
		public static class Factory {
			public static PvITU1731LoopbackTestState parse(XMLStreamReader reader) throws Exception {
				return read(new PvITU1731LoopbackTestState(), reader);
			}
		}
	}

	public static class PvITU1731PMTestStatusResponse {
		public static class Factory {
			public static PvITU1731PMTestStatusResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvITU1731PMTestStatusResponse(), reader);
			}
		}
	}

	public static class PvMaintenanceDomain {
		public static class Factory {
			public static PvMaintenanceDomain parse(XMLStreamReader reader) throws Exception {
				return read(new PvMaintenanceDomain(), reader);
			}
		}
	}

	public static class PvMaintenanceDomainResponse {
		public static class Factory {
			public static PvMaintenanceDomainResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvMaintenanceDomainResponse(), reader);
			}
		}
	}

	public static class PvMgmtVif {
		public static class Factory {
			public static PvMgmtVif parse(XMLStreamReader reader) throws Exception {
				return read(new PvMgmtVif(), reader);
			}
		}
	}

	public static class PvMgmtVifResponse {
		public static class Factory {
			public static PvMgmtVifResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvMgmtVifResponse(), reader);
			}
		}
	}

	public static class PvNNI {
		public static class Factory {
			public static PvNNI parse(XMLStreamReader reader) throws Exception {
				return read(new PvNNI(), reader);
			}
		}
	}

	public static class PvNNIResponse {
		public static class Factory {
			public static PvNNIResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvNNIResponse(), reader);
			}
		}
	}

	public static class PvOptiSwitchPort {
		public static class Factory {
			public static PvOptiSwitchPort parse(XMLStreamReader reader) throws Exception {
				return read(new PvOptiSwitchPort(), reader);
			}
		}
	}

	public static class PvOptiSwitchPortResponse {
		public static class Factory {
			public static PvOptiSwitchPortResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvOptiSwitchPortResponse(), reader);
			}
		}
	}

	public static class PvPerformanceProfile {
		public static class Factory {
			public static PvPerformanceProfile parse(XMLStreamReader reader) throws Exception {
				return read(new PvPerformanceProfile(), reader);
			}
		}
	}

	public static class PvPerformanceProfileResponse {
		public static class Factory {
			public static PvPerformanceProfileResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvPerformanceProfileResponse(), reader);
			}
		}
	}

	public static class PvPluggable {
		public static class Factory {
			public static PvPluggable parse(XMLStreamReader reader) throws Exception {
				return read(new PvPluggable(), reader);
			}
		}
	}

	public static class PvPluggableResponse {
		public static class Factory {
			public static PvPluggableResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvPluggableResponse(), reader);
			}
		}
	}

	public static class PvRFC2544Profile {
		public static class Factory {
			public static PvRFC2544Profile parse(XMLStreamReader reader) throws Exception {
				return read(new PvRFC2544Profile(), reader);
			}
		}
	}

	public static class PvRFC2544ProfileResponse {
		public static class Factory {
			public static PvRFC2544ProfileResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvRFC2544ProfileResponse(), reader);
			}
		}
	}

	public static class PvRFC2544TestResults {
		public static class Factory {
			public static PvRFC2544TestResults parse(XMLStreamReader reader) throws Exception {
				return read(new PvRFC2544TestResults(), reader);
			}
		}
	}

	public static class PvRFC2544TestResultsCount {
		public static class Factory {
			public static PvRFC2544TestResultsCount parse(XMLStreamReader reader) throws Exception {
				return read(new PvRFC2544TestResultsCount(), reader);
			}
		}
	}

	public static class PvRFC2544TestResultsResponse {
		public static class Factory {
			public static PvRFC2544TestResultsResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvRFC2544TestResultsResponse(), reader);
			}
		}
	}

	public static class PvRFC2544TestState {
		public static class Factory {
			public static PvRFC2544TestState parse(XMLStreamReader reader) throws Exception {
				return read(new PvRFC2544TestState(), reader);
			}
		}
	}

	public static class PvRFC2544TestStatusResponse {
		public static class Factory {
			public static PvRFC2544TestStatusResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvRFC2544TestStatusResponse(), reader);
			}
		}
	}

	public static class PvRTServiceCountersResponse {
		public static class Factory {
			public static PvRTServiceCountersResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvRTServiceCountersResponse(), reader);
			}
		}
	}

	public static class PvRealTimeITU1731DelayMeasResultsRequest {
		public static class Factory {
			public static PvRealTimeITU1731DelayMeasResultsRequest parse(XMLStreamReader reader) throws Exception {
				return read(new PvRealTimeITU1731DelayMeasResultsRequest(), reader);
			}
		}
	}

	public static class PvRealTimeITU1731LoopbackResultsRequest {
		public static class Factory {
			public static PvRealTimeITU1731LoopbackResultsRequest parse(XMLStreamReader reader) throws Exception {
				return read(new PvRealTimeITU1731LoopbackResultsRequest(), reader);
			}
		}
	}

	public static class PvRealTimeRFC2544TestResultsRequest {
		public static class Factory {
			public static PvRealTimeRFC2544TestResultsRequest parse(XMLStreamReader reader) throws Exception {
				return read(new PvRealTimeRFC2544TestResultsRequest(), reader);
			}
		}
	}

	/**
	 * localFlowId is an int, so write always sends flowId, as 0 when it was never set. The two
	 * strings are sent only when non-null.
	 */
	public static class PvServiceTestSource {
		private String localDeviceIp;
		private int localFlowId;
		private String localServiceName;

		public void setDeviceIp(String deviceIp) {
			this.localDeviceIp = deviceIp;
		}

		public void setFlowId(int flowId) {
			this.localFlowId = flowId;
		}

		public void setServiceName(String serviceName) {
			this.localServiceName = serviceName;
		}

		public static class Factory {
			public static PvServiceTestSource parse(XMLStreamReader reader) throws Exception {
				return read(new PvServiceTestSource(), reader);
			}
		}
	}

	public static class PvStartITU1731PMTestResponse {
		public static class Factory {
			public static PvStartITU1731PMTestResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvStartITU1731PMTestResponse(), reader);
			}
		}
	}

	public static class PvStartRFC2544TestResponse {
		public static class Factory {
			public static PvStartRFC2544TestResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvStartRFC2544TestResponse(), reader);
			}
		}
	}

	/**
	 * code defaults to 0 and message to null when the server omits them.
	 */
	public static class PvStatus {
		private int localCode;
		private String localMessage;

		public int getCode() {
			return localCode;
		}

		public String getMessage() {
			return localMessage;
		}

		public static class Factory {
			public static PvStatus parse(XMLStreamReader reader) throws Exception {
				return read(new PvStatus(), reader);
			}
		}
	}

	public static class PvTagAction {
		public static class Factory {
			public static PvTagAction parse(XMLStreamReader reader) throws Exception {
				return read(new PvTagAction(), reader);
			}
		}
	}

	public static class PvTagActionResponse {
		public static class Factory {
			public static PvTagActionResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvTagActionResponse(), reader);
			}
		}
	}

	/**
	 * Adding a field named "local" plus an element name to any of these empty types is enough for
	 * read to fill it, with no change to its Factory.
	 */
	public static class PvUNI {
		public static class Factory {
			public static PvUNI parse(XMLStreamReader reader) throws Exception {
				return read(new PvUNI(), reader);
			}
		}
	}

	public static class PvUNIResponse {
		public static class Factory {
			public static PvUNIResponse parse(XMLStreamReader reader) throws Exception {
				return read(new PvUNIResponse(), reader);
			}
		}
	}

}
