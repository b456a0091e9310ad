/*
 * Stateless session bean whose business methods each hand their arguments unchanged to a static
 * method of CHDRMappingDao or ConceptDao and return its answer. That DAO's VETSNotFoundException
 * and VETSNoMappingException pass straight through to the remote caller. The bean keeps no fields
 * of its own beyond the serial version, so calls share no state and may come in any order. The
 * lifecycle callbacks therefore have nothing to set up, restore or release.
 */
package gov.va.med.term.services.ejb.impl;

import gov.va.med.term.services.dao.CHDRMappingDao;
import gov.va.med.term.services.dao.ConceptDao;
import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.model.CodedConcept;
import gov.va.med.term.services.model.QueryTemplate;
import gov.va.med.term.services.model.Result;

import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * VETS service stateless session bean, behind VETSBeanRemote and VETSBeanRemoteHome. Each
 * method answers the remote method of the same name and parameters through its DAO.
 */
public class VETSBean implements SessionBean {
	private static final long serialVersionUID = -1473620658128840351L;

	public void ejbCreate() {
	}

	public void setSessionContext(SessionContext sessionContext) {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public CodedConcept getVuidByCode(String cui, int codeSystemId)
			throws VETSNotFoundException, VETSNoMappingException {
		return CHDRMappingDao.getVuidByCode(cui, codeSystemId);
	}

	public CodedConcept getCodeByVuid(int vuid, int codeSystemId)
			throws VETSNotFoundException, VETSNoMappingException {
		return CHDRMappingDao.getCodeByVuid(vuid, codeSystemId);
	}

	/**
	 * Reads at most QueryConstants.NUM_DATAROW_READS ids, so callers page through longer lists; a
	 * database failure arrives as VETSNoMappingException, not as an SQLException.
	 */
	public Result getData(List ids, QueryTemplate queryTemplate) throws VETSNoMappingException {
		return ConceptDao.getData(ids, queryTemplate);
	}

	public CodedConcept getConceptByVUID(String vuid)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getConceptByVUID(vuid);
	}

	/**
	 * Finds the concept with that VUID, then the concept with a property of the named type whose
	 * value is that VUID as text. No starting concept gives VETSNotFoundException; no such
	 * property holder gives VETSNoMappingException.
	 */
	public CodedConcept getConceptByPropertyType(String vuid, String propertyTypeName)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getConceptByPropertyType(vuid, propertyTypeName);
	}

	public CodedConcept getVuidByCode(int codeSystem, String code)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getVuidByCode(codeSystem, code);
	}

	public CodedConcept getVUIDByPropertyValue(int codeSystem, String propertyType, String propertyValue)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getVUIDByPropertyValue(codeSystem, propertyType, propertyValue);
	}

	/**
	 * Of the concepts the relationship reaches, only those in that target code system count; among
	 * several, the lowest ID wins.
	 */
	public CodedConcept getConceptByRelationshipType(String vuid, String relationshipType, int codeSystemId)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getConceptByRelationshipType(vuid, relationshipType, codeSystemId);
	}

	public CodedConcept getConceptByRelationshipType(String vuid, String relationshipType)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getConceptByRelationshipType(vuid, relationshipType);
	}

	/**
	 * The relationship's targets must also have some property of the named type, whatever its
	 * value.
	 */
	public CodedConcept getConcept(String vuid, String propertyTypeName, String relationshipType)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getConcept(vuid, propertyTypeName, relationshipType);
	}

	public CodedConcept getVUID(int codeSystem, String code, String relationshipType)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getVUID(codeSystem, code, relationshipType);
	}

	public CodedConcept getVUID(int codeSystem, String propertyType, String propertyValue, String relationshipType)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getVUID(codeSystem, propertyType, propertyValue, relationshipType);
	}

	/**
	 * Answers exactly as the four-argument getVUID: the start is found by property type and value
	 * in the code system, not by a code.
	 */
	public CodedConcept getVuidByCode(int codeSystem, String propertyType, String propertyValue, String relationshipType)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getVUID(codeSystem, propertyType, propertyValue, relationshipType);
	}

	/**
	 * Starts from the concept's database ID rather than its VUID, and keeps only targets in that
	 * code system.
	 */
	public CodedConcept getConceptByRelationship(int codeSystem, int sourceId, String relationshipTypeName)
			throws VETSNoMappingException, VETSNotFoundException {
		return ConceptDao.getConceptByRelationship(codeSystem, sourceId, relationshipTypeName);
	}
}
