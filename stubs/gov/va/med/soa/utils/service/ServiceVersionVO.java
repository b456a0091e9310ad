package gov.va.med.soa.utils.service;

/**
 * Stand-in for the outside SOA utilities' service version value, written from its callers:
 * a version of four parts, held as given.
 */
public class ServiceVersionVO implements ServiceVersion {
	private final String[] parts;

	public ServiceVersionVO(String major, String minor, String maintenance, String build) {
		parts = new String[] { major, minor, maintenance, build };
	}
}
