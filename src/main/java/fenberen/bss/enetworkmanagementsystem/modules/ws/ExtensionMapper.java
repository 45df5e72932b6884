/*
 * Turns a schema type, given as a namespace URI and a local type name, into a parsed object. It
 * hands the XML stream reader to the matching nested factory of ServiceManagerServiceStub. The
 * single static method checks the pair against a fixed run of exact string comparisons and returns
 * from the first match, so control reaches at most one factory and its result goes straight back
 * to the caller. A local name of anyType falls back to the Axis2 AnyType factory, and any other
 * pair ends in an ADBException. The class has no fields, so each call depends only on its three
 * arguments.
 */
package fenberen.bss.enetworkmanagementsystem.modules.ws;

import javax.xml.stream.XMLStreamReader;

import org.apache.axis2.databinding.ADBException;
import org.apache.axis2.databinding.types.soapencoding.AnyType;

/**
* Maps XML schema types of the service to the stub classes that parse them.
*/

public class ExtensionMapper{

  /**
   * The return type is Object, so callers must cast the result to the class they expect for the
   * type they asked about. The declared java.lang.Exception covers the ADBException thrown at the
   * end and any checked exception a factory's parse reports. namespaceURI may be null: every
   * comparison before the anyType test calls equals on a string constant, so a null argument
   * simply fails to match instead of throwing.
   */
  public static java.lang.Object getTypeObject(java.lang.String namespaceURI,
                                                                java.lang.String typeName,
                                                                XMLStreamReader reader) throws java.lang.Exception{

  
     // Each test needs both parts to match exactly and case-sensitively. A local name still
     // carrying a prefix, such as ns1:PvFlowProfileResponse, matches nothing here, and neither
     // does the right name under a different namespace. No pair of namespace and name appears in
     // more than one test, so the order of the tests only changes how many comparisons run before
     // the match, never which factory is picked.
     if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvFlowProfileResponse".equals(typeName)){
                   
                            // The reader is forwarded as received, without being moved or checked,
                            // so its position is whatever the caller left. An XMLStreamReader only
                            // moves forward, so whatever the factory consumes cannot be read again
                            // by the caller afterwards.
                            return  ServiceManagerServiceStub.PvFlowProfileResponse.Factory.parse(reader);
                        

                  }
              // Worked example: with the shared namespace and typeName PvEServiceStatusResponse,
              // the first test fails on the name and this one passes. The method then returns
              // without evaluating any later comparison.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceStatusResponse".equals(typeName)){
                   
                            // The factory's result is returned as is; nothing here checks it for
                            // null or inspects it before handing it back.
                            return  ServiceManagerServiceStub.PvEServiceStatusResponse.Factory.parse(reader);
                        

                  }
              // Request types are mapped the same way as response types. The method draws no
              // distinction between them and selects a factory purely from the two strings.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvHistoricalFlowDataRequest".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvHistoricalFlowDataRequest.Factory.parse(reader);
                        

                  }
              // PvNNIResponse and PvNNI, which has its own test further down, are separate
              // entries. The Response suffix is part of the compared name, so neither test ever
              // selects the other's factory.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvNNIResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvNNIResponse.Factory.parse(reader);
                        

                  }
              // Every test except one repeats the same namespace literal in full. If that
              // namespace changes, all of those literals must change together; any test left with
              // the old value silently stops matching and its type falls through to the
              // ADBException.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvCustomer".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvCustomer.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvMgmtVif".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvMgmtVif.Factory.parse(reader);
                        

                  }
              // This is the only test whose namespace differs from the rest. FlowCounters under
              // the namespace the other tests use falls past every check and ends in the
              // ADBException. Likewise, any other test's type name under this namespace also
              // matches nothing.
              if (
        "http://eservice.os.csmodel.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "FlowCounters".equals(typeName)){
                   
                            // Worked example: with namespaceURI set to this test's namespace and
                            // typeName FlowCounters, the six tests above fail on the namespace
                            // comparison. Their name comparison never runs, because && stops at
                            // the first false operand.
                            return  ServiceManagerServiceStub.FlowCounters.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvITU1731LoopbackResults".equals(typeName)){
                   
                            // Results, ResultsResponse and ResultsCount for one test family are
                            // three distinct schema types, each with its own factory. equals
                            // compares the whole name rather than a prefix, so matching one never
                            // selects another.
                            return  ServiceManagerServiceStub.PvITU1731LoopbackResults.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRFC2544TestResults".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRFC2544TestResults.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvITU1731LoopbackResultsResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvITU1731LoopbackResultsResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRFC2544TestResultsResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRFC2544TestResultsResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvITU1731PMTestStatusResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvITU1731PMTestStatusResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvITU1731DelayMeasResults".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvITU1731DelayMeasResults.Factory.parse(reader);
                        

                  }
              // A name that extends an earlier one, such as PvRFC2544TestResultsCount after
              // PvRFC2544TestResults, still reaches its own test. The earlier test rejects it on
              // full equality rather than stopping at the shared beginning.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRFC2544TestResultsCount".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRFC2544TestResultsCount.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRFC2544TestState".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRFC2544TestState.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceProfile".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceProfile.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvITU1731DelayMeasResultsCount".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvITU1731DelayMeasResultsCount.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvITU1731DelayMeasTestState".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvITU1731DelayMeasTestState.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRFC2544ProfileResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRFC2544ProfileResponse.Factory.parse(reader);
                        

                  }
              // The RealTime and Historical request types are separate entries. Each reaches only
              // its own factory, even when two names differ in a single word.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRealTimeRFC2544TestResultsRequest".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRealTimeRFC2544TestResultsRequest.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceOAM".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceOAM.Factory.parse(reader);
                        

                  }
              // The tests are not grouped by kind: PvDeviceResponse is checked here while PvDevice
              // comes much later. Reordering them is harmless, but finding one type's mapping
              // means searching the whole method.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvDeviceResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvDeviceResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvITU1731DelayMeasResultsResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvITU1731DelayMeasResultsResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvTagActionResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvTagActionResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvCustomerResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvCustomerResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvFlowMapResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvFlowMapResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvOptiSwitchPortResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvOptiSwitchPortResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvMgmtVifResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvMgmtVifResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvPerformanceProfileResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvPerformanceProfileResponse.Factory.parse(reader);
                        

                  }
              // Matching is linear, so a type tested later in the run costs more comparisons
              // before its factory is reached than one tested near the top.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRealTimeITU1731LoopbackResultsRequest".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRealTimeITU1731LoopbackResultsRequest.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvPerformanceProfile".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvPerformanceProfile.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceL2CP".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceL2CP.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvMaintenanceDomain".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvMaintenanceDomain.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvPluggableResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvPluggableResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvFileTransferProfile".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvFileTransferProfile.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceFlowMap".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceFlowMap.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvBWProfile".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvBWProfile.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceOAM1731".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceOAM1731.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvDevice".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvDevice.Factory.parse(reader);
                        

                  }
              // PvEServiceFlow is checked before PvEServiceFlow1731, PvEServiceFlow2544 and
              // PvEServiceFlowProfile further down. This order is harmless, because equals never
              // treats the shorter name as matching the longer ones.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceFlow".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceFlow.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvStartITU1731PMTestResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvStartITU1731PMTestResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvNNI".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvNNI.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvUNIResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvUNIResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvBWProfileResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvBWProfileResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvHistoricalFlowDataResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvHistoricalFlowDataResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvExportConfig".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvExportConfig.Factory.parse(reader);
                        

                  }
              // PvEService comes after types that start with the same letters, such as
              // PvEServiceStatusResponse and PvEServiceProfile. Those earlier tests fail on full
              // equality, so a plain PvEService still reaches this factory.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEService".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEService.Factory.parse(reader);
                        

                  }
              // PvStatus and PvEServiceStatus are unrelated entries as far as this method is
              // concerned. Removing or renaming one leaves the other's mapping untouched.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvStatus".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvStatus.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceBasic".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceBasic.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvPluggable".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvPluggable.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRFC2544TestStatusResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRFC2544TestStatusResponse.Factory.parse(reader);
                        

                  }
              // PvUNI is tested well after PvUNIResponse. Each keeps its own factory, and neither
              // name can match the other's test.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvUNI".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvUNI.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRTServiceCountersResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRTServiceCountersResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvITU1731LoopbackTestState".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvITU1731LoopbackTestState.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvExportConfigResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvExportConfigResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvOptiSwitchPort".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvOptiSwitchPort.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceStatus".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceStatus.Factory.parse(reader);
                        

                  }
              // The historical request type for delay measurement is listed here, apart from its
              // real-time counterpart. Each name selects only its own factory.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvHistoricalITU1731DelayMeasResultsRequest".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvHistoricalITU1731DelayMeasResultsRequest.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceFlow1731".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceFlow1731.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvServiceTestSource".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvServiceTestSource.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvCFMProfileResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvCFMProfileResponse.Factory.parse(reader);
                        

                  }
              // The digits in names such as PvEServiceFlow2544 are compared character by character
              // like any other text. Nothing here reads meaning into them, so PvEServiceFlow1731
              // and PvEServiceFlow2544 reach different factories.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceFlow2544".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceFlow2544.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRFC2544Profile".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRFC2544Profile.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvFileTransferProfileResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvFileTransferProfileResponse.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvITU1731LoopbackResultsCount".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvITU1731LoopbackResultsCount.Factory.parse(reader);
                        

                  }
              // PvEServiceFlowProfile and PvFlowProfileResponse are separate types. A response
              // name never selects the plain profile's factory, and the reverse holds too.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceFlowProfile".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceFlowProfile.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvCFMProfile".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvCFMProfile.Factory.parse(reader);
                        

                  }
              // PvEServiceOAM, PvEServiceOAM1731 and PvEServiceOAM2544 each need an exact match.
              // Adding a new variant requires a test of its own, or that name falls through to the
              // ADBException.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvEServiceOAM2544".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvEServiceOAM2544.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvTagAction".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvTagAction.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvRealTimeITU1731DelayMeasResultsRequest".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvRealTimeITU1731DelayMeasResultsRequest.Factory.parse(reader);
                        

                  }
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvStartRFC2544TestResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvStartRFC2544TestResponse.Factory.parse(reader);
                        

                  }
              // The name is compared exactly as spelled here. A caller passing a fuller or
              // differently cased spelling of this type ends in the ADBException instead.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvHistSingleFlowData".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvHistSingleFlowData.Factory.parse(reader);
                        

                  }
              // This is the last namespace-specific test. A type matching it reaches its factory
              // only after all 73 tests above have failed.
              if (
        "http://service.pojo.provision.mrv.com/xsd".equals(namespaceURI) &&
                  "PvMaintenanceDomainResponse".equals(typeName)){
                   
                            return  ServiceManagerServiceStub.PvMaintenanceDomainResponse.Factory.parse(reader);
                        

                  }
              // This line is reached only when none of the 74 namespace-and-name tests matched.
              // The test ignores namespaceURI, so anyType under any namespace, or a null one, goes
              // to the Axis2 factory. Unlike the tests above, it calls equals on typeName itself,
              // so a null typeName that gets this far throws NullPointerException rather than
              // reaching the ADBException. New mappings belong before this point; placed after the
              // throw below, they would be unreachable and would not compile.
              if (typeName.equals("anyType")){
            
                           // AnyType comes from Axis2's soapencoding types, so the object returned
                           // here is Axis2's own AnyType rather than a class nested in
                           // ServiceManagerServiceStub.
                           return AnyType.Factory.parse(reader);
                        
                    }
                  
        // Both arguments are built into the message by string concatenation, so a null
        // namespaceURI shows up as the text null. Worked example: with namespaceURI null and
        // typeName PvCustomer, every test fails and PvCustomer is not anyType, so the message
        // reads Unsupported type null PvCustomer.
        throw new ADBException("Unsupported type " + namespaceURI + " " + typeName);
    }
    

}
