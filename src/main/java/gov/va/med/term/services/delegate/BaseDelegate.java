package gov.va.med.term.services.delegate;

import gov.va.med.caip.client.businessdelegate.BusinessDelegateInfo;
import gov.va.med.caip.client.businessdelegate.BusinessDelegateRemoteEJB;
import gov.va.med.caip.client.exceptions.CaipException;
import gov.va.med.caip.client.location.ServiceFacadeRemoteEJB;
import gov.va.med.soa.utils.service.ServiceVersion;
import gov.va.med.soa.utils.service.ServiceVersionVO;
import gov.va.med.term.services.ejb.impl.VETSBeanRemote;
import gov.va.med.term.services.ejb.impl.VETSBeanRemoteHome;
import gov.va.med.term.services.exceptions.VETSEJBException;
import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.model.CodedConcept;
import gov.va.med.term.services.model.QueryTemplate;
import gov.va.med.term.services.model.Result;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;

/** 
 * Business delegate for the VETS remote service
 */
public class BaseDelegate implements BusinessDelegateRemoteEJB {
	
	/**
	 * Reported through getBusinessDelegateInterfaceInfo; this delegate's interface version is
	 * fixed here and is not read from the remote bean.
	 */
	private ServiceVersionVO version = new ServiceVersionVO(
			"0", "0", "0", "1");
	/**
	 * Stays null unless a subclass assigns it, so getSignature on the returned info may yield
	 * null.
	 */
	protected String signature = null;
	protected ServiceFacadeRemoteEJB facade;
	
	/**
	 * Set the service facade used to look up the VETS EJB home
	 */
	public void setServiceFacade( ServiceFacadeRemoteEJB serviceFacade )
				throws CaipException {
		// Every lookup method dereferences this field, so it must be set before any call or the
		// call fails with a NullPointerException.
		facade = serviceFacade;
	}
	
	/**
	 * The anonymous info object reads version and signature when asked, so a later change to
	 * signature in a subclass is seen by callers holding this info.
	 */
	public BusinessDelegateInfo getBusinessDelegateInterfaceInfo() {
		return new BusinessDelegateInfo() {
			public ServiceVersion getVersion() {
				return version;
			}
			public String getSignature() {
				return signature;
			}
		};
	}
	
    /* 
     * Get the VUID equivalent for the given VetsConceptID
     */
    public CodedConcept getVuidByCode( String cui, int codeSystemId )
    			throws RemoteException, CreateException, 
                	VETSNotFoundException, VETSNoMappingException {

		// A fresh remote bean is created on every call and never removed here; each method repeats
		// this lookup-and-create step.
		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
		VETSBeanRemote remoteService = home.create();
        return remoteService.getVuidByCode(cui, codeSystemId);
    }

    /* 
     * Get the code equivalent for the given VUID in the given code system
     */
    public CodedConcept getCodeByVuid( int vuid, int codeSystemId )
    			throws VETSNotFoundException, VETSNoMappingException,
					RemoteException, CreateException {
				
		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
		VETSBeanRemote remoteService = home.create();
        return remoteService.getCodeByVuid(vuid, codeSystemId);
    }

    /* 
     * Run the given query template for the given ids
     */
    public Result getData( List ids, QueryTemplate queryTemplate )
    			throws RemoteException, Exception {
    			
		// Failures from the bean, including the broad Exception in its signature, pass to the
		// caller unchanged.
		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
		VETSBeanRemote remoteService = home.create();
        return remoteService.getData( ids, queryTemplate );
    }

    /*
     * Get concept for given VUID
     */
    public CodedConcept getConceptByVUID( String vuid )
    			throws RemoteException, Exception {
			
		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
		VETSBeanRemote remoteService = home.create();
        return remoteService.getConceptByVUID( vuid );
    }

    /* 
     * Get the VUID for the concept which has the given propertyTypeName
     * with a value matching the given VUID (useful for getting the VUID
     * for a translation code).
     */
    protected CodedConcept getConceptByPropertyType( String vuid, String propertyTypeName )
    			throws RemoteException, Exception {

		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
		VETSBeanRemote remoteService = home.create();
        return remoteService.getConceptByPropertyType( vuid, propertyTypeName );
    }

    /* 
     * Get the translated VUID value for the first concept that is in the given
     * value set and has the given propertyTypeName value of the given resultValue
     */
    public CodedConcept getVUIDByPropertyValue( int codeSystem, String propertyType, String propertyValue )
    			throws RemoteException, Exception {

		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
		VETSBeanRemote remoteService = home.create();
        return remoteService.getVUIDByPropertyValue( codeSystem, propertyType, propertyValue );
    }
	
	/**
	 * Same pattern as the other pass-through lookups: RemoteException and any other failure from
	 * the bean reach the caller unwrapped.
	 */
	public CodedConcept getConceptByRelationship(int codeSystem, int sourceId,
			String relationshipTypeName) throws RemoteException, Exception {
		
		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
		VETSBeanRemote remoteService = home.create();
        return remoteService.getConceptByRelationship(codeSystem, sourceId, relationshipTypeName);
	}

    /* 
     * Return any concept that has any relationship type matching the given
     * relationship type to the source VUID given. This is commonly used when
     * the expected Mapping relationship types support navigation from other sources
     * to the VUID code system.
     */
    public CodedConcept getConceptByRelationshipType( String vuid, String relationshipType )
            throws VETSNoMappingException, VETSNotFoundException, VETSEJBException {
        
        // The home lookup sits outside the try, so a failure there is not turned into
        // VETSEJBException.
        VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
        try {
			VETSBeanRemote remoteService = home.create();
	        return remoteService.getConceptByRelationshipType( vuid, relationshipType );
        }
        catch ( RemoteException e ) {
			// The cause is dropped; callers see only this message and cannot tell a remote failure
			// from a create failure.
			throw new VETSEJBException("Exception retrieving EJB.");
		}
        catch ( CreateException e ) {
			throw new VETSEJBException("Exception retrieving EJB.");
		}
    }
	
    /* 
     * Return the concept VUID for the given code and relationship type
     */
    public CodedConcept getVUID(int codeSystem, String code,
			String relationshipType) throws VETSNoMappingException,
			VETSNotFoundException, VETSEJBException {

		// Only RemoteException and CreateException are wrapped; VETSNoMappingException and
		// VETSNotFoundException from the bean pass through unchanged.
		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
		try {
			VETSBeanRemote remoteService = home.create();
			return remoteService.getVUID(codeSystem, code, relationshipType);

		} catch (RemoteException e) {
			throw new VETSEJBException("Exception retrieving EJB.");
			
		} catch (CreateException e) {
			throw new VETSEJBException("Exception retrieving EJB.");
		}
	}

    /* 
     * Return any concept that has any relationship type matching the given
     * relationship type to the source VUID given. This is commonly used when
     * the expected Mapping relationship types support navigation from other sources
     * to the VUID code system.
     */
    public CodedConcept getConceptByRelationshipType( String vuid, String relationshipType, int codeSystemId )
            throws VETSNoMappingException, VETSNotFoundException, VETSEJBException {
        
        // Overload with a code system id; otherwise this follows the two-argument form, wrapping
        // remote and create failures the same way.
        VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
        try {
			VETSBeanRemote remoteService = home.create();
	        return remoteService.getConceptByRelationshipType( vuid, relationshipType, codeSystemId );
        }
        catch ( RemoteException e ) {
			throw new VETSEJBException("Exception retrieving EJB.");
		}
        catch ( CreateException e ) {
			throw new VETSEJBException("Exception retrieving EJB.");
		}
    }

    
    /* 
     * Get the concept we want associated to the given concept by the expected
     * relationship type. This method is most often used to navigate from a source
     * property type to a relationship type that integrates the property if in the
     * target concept resultValue (e.g., a qualifier).
     */
    protected CodedConcept getConcept( String vuid, 
                                    String propertyTypeName,
									String relationshipType)
                throws VETSNoMappingException, VETSNotFoundException, VETSEJBException {
					
		// Protected, so only subclasses and classes in this package can use this lookup.
		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
        try {
        	VETSBeanRemote remoteService = home.create();
            return remoteService.getConcept( vuid, propertyTypeName, relationshipType );
        }
        catch ( RemoteException e ) {
			throw new VETSEJBException("Exception retrieving EJB.");
		}
        catch ( CreateException e ) {
			throw new VETSEJBException("Exception retrieving EJB.");
		}
	}

    /* 
     * Return the concept VUID for the given propertyType/propertyValue pair.
     * This method expects each propertyType to have one and only one
     * unique (and active) propertyValue in the terminology.
     */
    public CodedConcept getVUID(int codeSystem, String propertyType,
			String propertyValue, String relationshipType) throws VETSEJBException, VETSNotFoundException, VETSNoMappingException {

		
		// This four-argument form maps to the bean's getVUID, not to its four-argument
		// getVuidByCode.
		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
		try {
			VETSBeanRemote remoteService = home.create();
			return remoteService.getVUID(codeSystem, propertyType,
					propertyValue, relationshipType);

		} catch (RemoteException e) {
			throw new VETSEJBException("Exception retrieving EJB.");
			
		} catch (CreateException e) {
			throw new VETSEJBException("Exception retrieving EJB.");
		}
	}

	/**
	 * Argument order is code system then code, the reverse of getVuidByCode(String, int), which
	 * keeps the two overloads apart.
	 */
	public CodedConcept getVuidByCode(int codeSystem, String code)
			throws VETSEJBException, VETSNoMappingException, VETSNotFoundException {
		
		VETSBeanRemoteHome home = (VETSBeanRemoteHome) facade.getEjbHomeReference();
		try {
			VETSBeanRemote remoteService = home.create();
			return remoteService.getVuidByCode(codeSystem, code);

		} catch (RemoteException e) {
			throw new VETSEJBException("Exception retrieving EJB.");
			
		} catch (CreateException e) {
			throw new VETSEJBException("Exception retrieving EJB.");
		}
	}
    
}
