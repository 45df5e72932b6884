/*
 * Keeps one shared, lazily created instance that maps a service URL to the list of EService
 * objects fetched from it, plus a static helper that builds such a list from a web-service stub
 * response. Callers check containsService, and on a miss fetch with getEServiceList and store the
 * result with updateCache, then read table rows through formatServices. clearCache drops one URL
 * so the next check misses and the list is fetched again. An empty stored list counts as absent,
 * so a URL that returned no services is fetched again on every check.
 */
package fenberen.bss.enetworkmanagementsystem.modules;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenberen.bss.enetworkmanagementsystem.modules.model.EService;
import fenberen.bss.enetworkmanagementsystem.modules.ws.ServiceManagerServiceStub;

public class EServiceCache {

	/**
	 * Created on the first call to getServiceCache and then returned to every later caller, so all
	 * users share one map.
	 */
	private static EServiceCache instance;
	private Map<String, List<EService>> servicesMap = new HashMap<String, List<EService>>();
	/**
	 * Starts true and turns false after the first updateCache; clearCache leaves it unchanged.
	 */
	private boolean empty = true;

	private EServiceCache() {
	}

	public static EServiceCache getServiceCache() {
		if (instance == null) {
			instance = new EServiceCache();
		}
		return instance;
	}

	/**
	 * Makes one remote call and copies each service's basic record into a new EService. The SvLAN
	 * id is turned into text with + "", while the other fields are passed through as returned. A
	 * RemoteException from the stub propagates to the caller.
	 */
	public static List<EService> getEServiceList(
			ServiceManagerServiceStub stub) throws RemoteException {
		ServiceManagerServiceStub.GetEServiceListResponse response = stub.getEServiceList();
		List<EService> eServices = new ArrayList<EService>();
		for (ServiceManagerServiceStub.PvEService service : response.get_return().getEServiceList()) {
			ServiceManagerServiceStub.PvEServiceBasic basic = service.getBasic();
			EService processed = new EService(basic.getServiceName(),
					basic.getDeviceIp());
			processed.setCustomerName(basic.getCustomerName());
			processed.setCvLanId(basic.getCvlanId());
			processed.setMaintenanceAssociateId(basic.getMaintAssociateID());
			processed.setMaintenanceDomain(basic.getMaintDomain());
			processed.setMtuSize(basic.getMtuSize());
			processed.setNniName(basic.getNniName());
			processed.setSvLanId(basic.getSvlanId() + "");
			processed.setUniName(basic.getUniName());
			eServices.add(processed);
		}
		return eServices;
	}

	public void updateCache(String serviceUrl, List<EService> services) {
		servicesMap.put(serviceUrl, services);
		empty = false;
	}

	/**
	 * True only when the key exists and its list has at least one entry, so a stored empty list is
	 * treated the same as a missing key.
	 */
	public boolean containsService(String serviceUrl) {
		return servicesMap.containsKey(serviceUrl) ? servicesMap.get(serviceUrl)
				.size() > 0 : false;
	}

	public List<EService> getCachedServices(String serviceUrl) {
		return containsService(serviceUrl) ? servicesMap.get(serviceUrl)
				: new ArrayList<EService>();
	}

	public boolean isEmpty() {
		return empty;
	}

	public void clearCache(String serviceUrl) {
		servicesMap.remove(serviceUrl);
	}

	/**
	 * Precondition: serviceUrl must already be in the map, because the lookup is not guarded. Each
	 * row holds ten columns in this order: name, IP, customer, CvLAN, NNI, SvLAN, UNI, maintenance
	 * associate, maintenance domain, MTU. The row width comes from EService.PARAM_COUNT, so that
	 * constant must be at least ten.
	 */
	public String[][] formatServices(String serviceUrl) {
		List<EService> services = servicesMap.get(serviceUrl);
		String[][] result = new String[services.size()][EService.PARAM_COUNT];
		for (int i = 0; i < services.size(); i++) {
			int j = 0;
			EService service = services.get(i);
			result[i][j++] = service.getName();
			result[i][j++] = service.getIp();
			result[i][j++] = service.getCustomerName();
			result[i][j++] = service.getCvLanId();
			result[i][j++] = service.getNniName();
			result[i][j++] = service.getSvLanId();
			result[i][j++] = service.getUniName();
			result[i][j++] = service.getMaintenanceAssociateId() + "";
			result[i][j++] = service.getMaintenanceDomain() + "";
			result[i][j++] = service.getMtuSize() + "";
		}
		return result;
	}

}
