package gov.va.med.soa.utils.service;

/**
 * Stand-in for the outside SOA utilities' service version, written from its callers:
 * what BusinessDelegateInfo.getVersion() hands back.
 */
public interface ServiceVersion {
}
