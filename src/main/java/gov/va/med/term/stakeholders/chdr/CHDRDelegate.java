/*
 * Translates between VUIDs and external code systems by routing each public translate method to
 * one of two helpers, passing a fixed code system id from QueryConstants. Code-to-VUID calls use
 * getChdrVuidByCode, which calls the inherited getVuidByCode and returns a ConceptData holding
 * name and VUID. VUID-to-code calls use getChdrCodeByVuid, which parses the VUID as an int, calls
 * getCodeByVuid and returns name and code. Both helpers report every failure as one of the three
 * VETS checked exceptions, and an instance initializer sets the inherited signature to this
 * class's name.
 */
package gov.va.med.term.stakeholders.chdr;

import gov.va.med.term.services.delegate.BaseDelegate;
import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.exceptions.VETSUnexpectedException;
import gov.va.med.term.services.model.CodedConcept;
import gov.va.med.term.services.model.QueryConstants;
import gov.va.med.term.stakeholders.ConceptData;

import java.rmi.RemoteException;

/**
 * CHDRDelegate
 *
 */
public class CHDRDelegate
extends BaseDelegate
implements CHDRInterface {

    /** The Rxnorm Codesystem id */
    private static final int RXNORM_CODESYSTEM_ID = QueryConstants.CodeSystem.RX_NORM;

    /** The Loinc Codesystem id */
    private static final int LOINC_CODESYSTEM_ID = QueryConstants.CodeSystem.LOINC;
    
    /** The Umls Codesystem id */
    private static final int UMLS_CODESYSTEM_ID = QueryConstants.CodeSystem.UMLS;

    /** The Snomed Codesystem id */
    private static final int SNOMED_CODESYSTEM_ID = QueryConstants.CodeSystem.SNOMED;

    { signature = CHDRDelegate.class.getName(); }

    /* (non-Javadoc)
         * @see gov.va.med.term.stakeholders.chdr.CHDRInterface#translateVUIDtoRxNorm(java.lang.String)
         */
    public ConceptData translateVUIDtoRxNorm(String vuid)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException {
        // The VUID string must parse as a decimal int inside getChdrCodeByVuid, so "12345" becomes
        // 12345 before the lookup.
        return getChdrCodeByVuid(vuid, RXNORM_CODESYSTEM_ID);
    }

    /* (non-Javadoc)
         * @see gov.va.med.term.stakeholders.chdr.CHDRInterface#translateRxNormToVUID(java.lang.String)
         */
    public ConceptData translateRxNormToVUID(String rxNormCode)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException {
        return getChdrVuidByCode(rxNormCode, RXNORM_CODESYSTEM_ID);
    }

    /* (non-Javadoc)
  * @see gov.va.med.term.stakeholders.chdr.CHDRInterface#translateVUIDtoUMLS(java.lang.String)
  */
    public ConceptData translateVUIDtoUMLS(String vuid)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException {
        return getChdrCodeByVuid(vuid, UMLS_CODESYSTEM_ID);
    }

    /* (non-Javadoc)
         * @see gov.va.med.term.stakeholders.chdr.CHDRInterface#translateUMLStoVUID(java.lang.String)
         */
    public ConceptData translateUMLStoVUID(String umlsCode)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException {
        return getChdrVuidByCode(umlsCode, UMLS_CODESYSTEM_ID);
    }


    /* (non-Javadoc)
  * @see gov.va.med.term.stakeholders.chdr.CHDRInterface#translateVUIDtoSNOMEDCT(java.lang.String)
  */
    public ConceptData translateVUIDtoSNOMEDCT(String vuid)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException {
        return getChdrCodeByVuid(vuid, SNOMED_CODESYSTEM_ID);        
    }

    /* (non-Javadoc)
         * @see gov.va.med.term.stakeholders.chdr.CHDRInterface#translateSNOMEDCTtoVUID(java.lang.String)
         */
    public ConceptData translateSNOMEDCTtoVUID(String snomedCode)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException {
        return getChdrVuidByCode(snomedCode, SNOMED_CODESYSTEM_ID);        
    }

    /**
     * Shared by every code-to-VUID method; the code string reaches getVuidByCode unchanged, and
     * only the code system id differs between callers.
     */
    protected ConceptData getChdrVuidByCode(String code, 
                                            int codesystemId) throws VETSNotFoundException, 
                                            VETSNoMappingException, 
                                            VETSUnexpectedException
    {
        try
        {
            // Calling through super uses BaseDelegate's lookup even if a subclass overrides
            // getVuidByCode; a null result would make getName below throw NullPointerException,
            // which the last catch reports as VETSUnexpectedException.
            CodedConcept codedConcept = super.getVuidByCode(code, 
                                                            codesystemId);
            // Only name and VUID are set here; the code field keeps ConceptData's default.
            ConceptData conceptData = new ConceptData();
            conceptData.setName(codedConcept.getName());
            // String.valueOf turns the looked-up VUID into text, so a VUID of 12345 comes back as
            // "12345", the same form the VUID-to-code methods accept.
            conceptData.setVuid(String.valueOf(codedConcept.getVuid()));
            
            return conceptData;            
        }
        catch (VETSNotFoundException e)
        {
            // Each rethrow builds a new exception holding only the original message, without the
            // original attached as cause. These specific catches have to come before the Exception
            // catch, or not-found and no-mapping cases would be reported as unexpected.
            throw new VETSNotFoundException(e.getMessage());
        }
        catch (VETSNoMappingException e)
        {
            throw new VETSNoMappingException(e.getMessage());
        }
        catch (RemoteException e)
        {
            throw new VETSUnexpectedException(e.getMessage());
        }
        catch (Exception e)
        {
            throw new VETSUnexpectedException(e.getMessage());
        }
    }

    /**
     * Shared by every VUID-to-code method; the VUID must be decimal digits that fit in an int, so
     * "ABCDEF12", null and values above 2147483647 all fail to parse.
     */
    protected ConceptData getChdrCodeByVuid(String vuid, 
                                            int codesystemId) throws VETSNotFoundException, 
                                                  VETSNoMappingException, 
                                                  VETSUnexpectedException, NumberFormatException
    {
        try 
        {
            // Parsing inside the try lets a bad VUID be caught below instead of escaping as
            // NumberFormatException.
            CodedConcept codedConcept = super.getCodeByVuid(Integer.parseInt(vuid), codesystemId);
            ConceptData conceptData = new ConceptData();
            conceptData.setName(codedConcept.getName());
            conceptData.setCode(codedConcept.getCode());
            
            return conceptData; 


        } 
        catch (VETSNotFoundException e) 
        {
            throw new VETSNotFoundException(e.getMessage());
        } 
        catch (VETSNoMappingException e) 
        {
            throw new VETSNoMappingException(e.getMessage());
        } 
        catch (RemoteException e) 
        {
            throw new VETSUnexpectedException(e.getMessage());
        }
        catch (NumberFormatException e) 
        {
            // A non-numeric or null VUID ends here. For "ABCDEF12" the message reads "Source
            // (ABCDEF12) does not exist.: Data not found", and it is reported as unexpected rather
            // than not found.
            throw new VETSUnexpectedException("Source (" + vuid + ") does not exist.: Data not found");
        }
        catch (Exception e) 
        {
            // Anything else, including a NullPointerException from a null lookup result, becomes
            // VETSUnexpectedException carrying that exception's message, which may be null.
            throw new VETSUnexpectedException(e.getMessage());
        }
    }

    /* (non-Javadoc)
     * @see gov.va.med.term.stakeholders.chdr.CHDRInterface#translateLOINCtoVUID(java.lang.String)
     */
    public ConceptData translateLOINCtoVUID(String loincCode)
    throws VETSNotFoundException, VETSNoMappingException, VETSUnexpectedException
    {
        return getChdrVuidByCode(loincCode, LOINC_CODESYSTEM_ID);
    }


}
