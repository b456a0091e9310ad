package gov.va.med.term.services.ejb.impl;

import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.model.CodedConcept;
import gov.va.med.term.services.model.QueryTemplate;
import gov.va.med.term.services.model.Result;
import gov.va.med.term.services.update.ChangeSet;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * VETS service Remote EJB  
 */
public interface VETSBeanRemote extends EJBObject {
	
    /* 
     * Get the VUID equivalent for the given VetsConceptID
     */
    public CodedConcept getVuidByCode( String cui, int codeSystemId )
    			throws VETSNotFoundException, VETSNoMappingException,
    			RemoteException;


    /**
     * Get the code equivalent for the given VUID (navigate inverse)
     * @param vuid
     * @param codeSystemId
     * @return
     * @throws VETSNotFoundException
     * @throws RemoteException
     */
    public CodedConcept getCodeByVuid( int vuid, int codeSystemId )
		throws VETSNotFoundException, VETSNoMappingException,
			RemoteException;
    
    /**
     * Run the given query template.
     * 
     * @param ids
     * 		List of Strings in the application that identify the object
     * 		that is invoking the template.
     * @param queryTemplate
     * @return
     * @throws RemoteException
     */
    public Result getData( List ids, QueryTemplate queryTemplate )
    			throws Exception, RemoteException;
    
    /**
     * Declares the broad Exception, so callers must handle any checked exception; the delegate
     * simply rethrows it.
     */
    public CodedConcept getConceptByVUID( String vuid )
    			throws Exception, RemoteException; 
    
    /* 
     * Get the VUID for the concept which has the given propertyTypeName
     * with a value matching the given VUID (useful for getting the VUID
     * for a translation code).
     */
    public CodedConcept getConceptByPropertyType( String vuid, String propertyTypeName )
    			throws Exception, RemoteException;
	
    /* 
     * Get the VUID for the given code in the given code system
     */
    public CodedConcept getVuidByCode( int codeSystem, String code )
    			throws VETSNoMappingException, VETSNotFoundException,
    					RemoteException;
	
    /* 
     * Get the translated VUID value for the first concept that is in the given
     * value set and has the given propertyTypeName value of the given resultValue
     */
    public CodedConcept getVUIDByPropertyValue( int codeSystem, String propertyType, String propertyValue )
    			throws Exception, RemoteException;
	
    /* 
     * Return any concept that has any relationship type matching the given
     * relationship type to the source VUID given. This is commonly used when
     * the expected Mapping relationship types support navigation from other sources
     * to the VUID code system.
     */
    public CodedConcept getConceptByRelationshipType( String vuid, String relationshipType, int codeSystemId )
            throws VETSNoMappingException, VETSNotFoundException, 
            		RemoteException;

    /* 
     * Return any concept that has any relationship type matching the given
     * relationship type to the source VUID given. This is commonly used when
     * the expected Mapping relationship types support navigation from other sources
     * to the VUID code system.
     */
    public CodedConcept getConceptByRelationshipType( String vuid, String relationshipType )
            throws VETSNoMappingException, VETSNotFoundException, 
            		RemoteException;
	
    /* 
     * Get the concept we want associated to the given concept by the expected
     * relationship type. This method is most often used to navigate from a source
     * property type to a relationship type that integrates the property if in the
     * target concept resultValue (e.g., a qualifier).
     */
    public CodedConcept getConcept( String vuid, 
                                    String propertyTypeName,
                                    String relationshipType)
                throws VETSNoMappingException, VETSNotFoundException, 
                		RemoteException;

    /* 
     * Return the concept VUID for the given code and relationship type 
     */
    public CodedConcept getVUID(int codeSystem, String code,
			String relationshipType) throws VETSNoMappingException,
			VETSNotFoundException, RemoteException;

    /* 
     * Return the concept VUID for the given propertyType and value,
     * and relationship type 
     */
    public CodedConcept getVUID(int codeSystem, String propertyType,
			String propertyValue, String relationshipType)
			throws VETSNoMappingException, VETSNotFoundException,
					RemoteException;

    /* 
     * Return the concept VUID for the given propertyType and value,
     * and relationship type 
     */
    public CodedConcept getVuidByCode(int codeSystem, String propertyType,
			String propertyValue, String relationshipType)
			throws VETSNoMappingException, VETSNotFoundException,
					RemoteException;
	
    /**
     * Declares Exception as well as RemoteException; the delegate passes both through without
     * wrapping.
     */
    public CodedConcept getConceptByRelationship( int codeSystem, int sourceId, String relationshipTypeName )
    			throws Exception, RemoteException; 
    
    /**
     * Declared on the remote interface, but the delegate shown never calls it.
     */
    public void update( ChangeSet changeSet )
    			throws Exception, RemoteException;
    
    /**
     * Takes and returns raw Lists; the element types are not fixed by this signature.
     */
    public List getChecksum( List changeSetKeys )
    			throws Exception, RemoteException;
 	
}
