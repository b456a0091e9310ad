package gov.va.med.term.services.ejb.impl;

import gov.va.med.term.services.dao.CHDRMappingDao;
import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.model.CodedConcept;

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
}
