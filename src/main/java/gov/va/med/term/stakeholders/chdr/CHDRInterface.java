package gov.va.med.term.stakeholders.chdr;

import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.exceptions.VETSUnexpectedException;
import gov.va.med.term.stakeholders.ConceptData;

/**
 * Business interface for translating between VUIDs and external code systems
 *
 */
public interface CHDRInterface
{

    /**
     * This method does a lookup for a VUID and returns the corresponding RxNorm code
     * @param vuid the VUID
     * @return the corresponding RxNorm code
     * @throws VETSNotFoundException
     * @throws VETSNoMappingException
     * @throws VETSUnexpectedException
     */
    public ConceptData translateVUIDtoRxNorm(String vuid)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException;

    /**
     * This method does a lookup for a RxNorm and returns the corresponding VUID
     * @param rxNormCode the RxNorm code
     * @return the corresponding VUID
     * @throws VETSNotFoundException
     * @throws VETSNoMappingException
     * @throws VETSUnexpectedException
     */
    public ConceptData translateRxNormToVUID(String rxNormCode)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException;
    /**
         * This method does a look for a VUID and returns the corresponding UMLS code
         * @param vuid the VUID
         * @return the corresponding UMLS code
         * @throws VETSNotFoundException
         * @throws VETSNoMappingException
         * @throws VETSUnexpectedException
         */
    public ConceptData translateVUIDtoUMLS(String vuid)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException;

    /**
     * This method does a look for a UMLS and returns the corresponding VUID
     * @param umlsCode the UMLS code
     * @return the corresponding VUID
     * @throws VETSNotFoundException
     * @throws VETSNoMappingException
     * @throws VETSUnexpectedException
     */
    public ConceptData translateUMLStoVUID(String umlsCode)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException;
    /**
         * This method does a look for a VUID and returns the corresponding SNOMED code
         * @param vuid the VUID
         * @return the corresponding SNOMED code
         * @throws VETSNotFoundException
         * @throws VETSNoMappingException
         * @throws VETSUnexpectedException
         */
    public ConceptData translateVUIDtoSNOMEDCT(String vuid)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException;

    /**
     * This method does a look for a SNOMED and returns the corresponding VUID
     * @param snomedCode the SNOMED code
     * @return the corresponding VUID
     * @throws VETSNotFoundException
     * @throws VETSNoMappingException
     * @throws VETSUnexpectedException
     */
    public ConceptData translateSNOMEDCTtoVUID(String snomedCode)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException;

   /**
     * This method does a look for a LOINC and returns the corresponding VUID
     * @param loincCode the LOINC code
     * @return the corresponding VUID
     * @throws VETSNotFoundException
     * @throws VETSNoMappingException
     * @throws VETSUnexpectedException
     */
    public ConceptData translateLOINCtoVUID(String loincCode)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException ;

}
