/*
 * Holds the settings of one E-Service as a mutable bean: its name and IP, customer name, the
 * cvLanId and svLanId strings, the maintenance associate and domain numbers, MTU size and the NNI
 * and UNI names, each read and written through a plain getter and setter with no validation or
 * derived values.
 */
package fenberen.bss.enetworkmanagementsystem.modules.model;

/**
 * Common data related to E-Service is stored in this class.
 * 
 */
public final class EService {
	/**
	 * Equals the number of instance fields declared below, which is ten.
	 */
	public static final int PARAM_COUNT = 10;

	/**
	 * Until a setter or the two-argument constructor fills them, String fields are null and int
	 * fields are 0.
	 */
	private String name;
	private String ip;
	private String customerName;
	private String cvLanId;
	private int maintenanceAssociateId;
	private int maintenanceDomain;
	private int mtuSize;
	private String nniName;
	private String svLanId;
	private String uniName;

	public EService() {
	};

	/**
	 * Sets only name and ip; every other field keeps its default of null or 0.
	 */
	public EService(String name, String ip) {
		this.name = name;
		this.ip = ip;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCvLanId() {
		return cvLanId;
	}

	public void setCvLanId(String cvLanId) {
		this.cvLanId = cvLanId;
	}

	public int getMaintenanceAssociateId() {
		return maintenanceAssociateId;
	}

	public void setMaintenanceAssociateId(int maintenanceAssociateId) {
		this.maintenanceAssociateId = maintenanceAssociateId;
	}

	public int getMaintenanceDomain() {
		return maintenanceDomain;
	}

	public void setMaintenanceDomain(int maintenanceDomain) {
		this.maintenanceDomain = maintenanceDomain;
	}

	public int getMtuSize() {
		return mtuSize;
	}

	public void setMtuSize(int mtuSize) {
		this.mtuSize = mtuSize;
	}

	public String getNniName() {
		return nniName;
	}

	public void setNniName(String nniName) {
		this.nniName = nniName;
	}

	public String getSvLanId() {
		return svLanId;
	}

	public void setSvLanId(String svLanId) {
		this.svLanId = svLanId;
	}

	public String getUniName() {
		return uniName;
	}

	public void setUniName(String uniName) {
		this.uniName = uniName;
	}
}
