/*
 * Command-line sample that looks up a CHDRInterface through BusinessDelegateFactory and exercises
 * it end to end. main times one call to process, which first runs six translations, one in each
 * direction for SNOMED CT, RxNorm and UMLS, and prints the returned ConceptData fields. It then
 * sends four problem VUIDs to translateVUIDtoSNOMEDCT and prints a label and message for each
 * exception. If no delegate can be obtained, process prints a notice and returns without
 * translating.
 */
package gov.va.med.term.stakeholders.chdr;

import gov.va.med.caip.client.exceptions.CaipDelegateNoServiceException;
import gov.va.med.caip.client.exceptions.CaipDelegateNotFoundException;
import gov.va.med.caip.client.exceptions.CaipException;
import gov.va.med.caip.client.exceptions.CaipNotConfiguredException;
import gov.va.med.caip.client.exceptions.DelegateNotCaipCompatibleException;
import gov.va.med.caip.client.factory.BusinessDelegateFactory;
import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.exceptions.VETSUnexpectedException;
import gov.va.med.term.stakeholders.ConceptData;

/**
 * Test Client Class for the BusinessDelegate
 */
public class SampleClientCHDR 
{

	/** 
	 * The business delegate name 
	 */
    public static final String BUSINESS_DELEGATE = "CHDRDelegate_RemoteEJB";
	/**
	 * Fixed sample inputs; the VUID values are digit strings within int range, so they survive the
	 * integer parsing CHDRDelegate does on the VUID-to-code path.
	 */
	private static final String SNOMEDVUID = "4712375";
	private static final String SNOMEDCODE = "563001";
	private static final String RXNORMVUID = "4026133";
	private static final String RXNORMCUI = "896976";
	private static final String UMLSVUID = "4021142";
	private static final String UMLSCODE = "C1742799";

	public static void main(String[] args) 
    {

		SampleClientCHDR client = new SampleClientCHDR();
	    // Elapsed time covers delegate configuration and lookup as well as all translations, since
	    // process does both.
	    long startTime = System.currentTimeMillis();
		client.process();
		long endTime = System.currentTimeMillis();
		System.out.println("Total time: " + (endTime -startTime));
	}

	public void process()
	{
		// Null here means one of the CAIP exceptions was caught and printed in
		// getBusinessDelegate.
		CHDRInterface delegate = getBusinessDelegate();
		if (delegate == null) 
		{
			System.out.println("Failed to get the delegate - exiting");
			// we're done 
			return;
		}
        ConceptData conceptData = null;
		// All six positive translations share this try, so the first VETS exception skips the rest
		// of them while the negative cases below still run; exceptions other than the three VETS
		// types are not caught and end main.
		try {

			/*
			 * SNOMED CODE TO VUID
			 */
			System.out.println("Translating Incoming SNOMEDCT Code : "+ SNOMEDCODE+" to VUID.");
			conceptData = delegate.translateSNOMEDCTtoVUID(SNOMEDCODE);
			System.out.println("SNOMED VUID: "+ conceptData.getVuid());

			System.out.println();
			/*
			 * VUID to SNOMED CODE
			 */
			System.out.println("Translating Outgoing VUID:"+ SNOMEDVUID+ " to a SNOMED CT code.");
			// CHDRDelegate's VUID-to-code path sets name and code but not VUID, so the VUID line
			// shows ConceptData's default unless the delegate fills it.
			conceptData = delegate.translateVUIDtoSNOMEDCT(SNOMEDVUID);

			System.out.println("Concept: "+conceptData.getName()+"\nCode: "+conceptData.getCode()+"\nVUID: "+conceptData.getVuid());
			System.out.println();
			
			/*
       * RXNORM CODE TO VUID
       */
			System.out.println("Translating Incoming RXNORM Code : "+ RXNORMCUI+" to a VUID.");
      conceptData = delegate.translateRxNormToVUID(RXNORMCUI);
      System.out.println("RXNORM VUID: "+ conceptData.getVuid());
			System.out.println();
			
			/*
			 * VUID to RXNORM CODE
			 */
      System.out.println("Translating Outgoing VUID:"+ RXNORMVUID+ " to a RxNorm code.");
      conceptData = delegate.translateVUIDtoRxNorm(RXNORMVUID);

			System.out.println("Concept: "+conceptData.getName()+"\nCode: "+conceptData.getCode()+"\nVUID: "+conceptData.getVuid());
			System.out.println();
			
			/*
       * UMLS CODE TO VUID
       */
      System.out.println("Translating Incoming UMLS Code : "+ UMLSCODE+" to a VUID.");
      conceptData = delegate.translateUMLStoVUID(UMLSCODE);
      System.out.println("UMLS VUID: "+ conceptData.getVuid());
      System.out.println("UMLS VUID: "+ conceptData.getCode());
      System.out.println();
      
      /*
       * VUID to UMLS CODE
       */
      System.out.println("Translating Outgoing VUID:"+ UMLSVUID +" to a UMLS code.");
      conceptData = delegate.translateVUIDtoUMLS(UMLSVUID);

      System.out.println("Concept: "+conceptData.getName()+"\nCode: "+conceptData.getCode()+"\nVUID: "+conceptData.getVuid());
      System.out.println();
      
      }
		catch (VETSNoMappingException e) {
			e.printStackTrace();
		}
		catch (VETSNotFoundException e) {
			e.printStackTrace();
		}		
		catch (VETSUnexpectedException e) {
			e.printStackTrace();
		}


		// Each negative case below sits in its own try, so one exception does not stop the next;
		// the type of the caught exception picks the printed label.
		System.out.println("Translate an invalid VUID.");
    try {
			String vuid = "9999999";
			
			conceptData = delegate.translateVUIDtoSNOMEDCT(vuid);
			
		}
		catch (VETSNotFoundException e) {
			System.out.println("ETSNotFoundException: " + e.getMessage());
		}
		catch (VETSNoMappingException e) {
			System.out.println("ETSNoMappingException: " + e.getMessage());
		}
		catch (VETSUnexpectedException e) {
			System.out.println("ETSUnexpectedException: " + e.getMessage());
		}
		

		System.out.println("Translate a null VUID.");
		try {
			// With CHDRDelegate behind the interface, Integer.parseInt(null) throws
			// NumberFormatException, so this prints the ETSUnexpectedException label with "Source
			// (null) does not exist.: Data not found".
			String vuid = null;
			
			conceptData = delegate.translateVUIDtoSNOMEDCT(vuid);
			
		}
		catch (VETSNotFoundException e) {
			System.out.println("ETSNotFoundException: " + e.getMessage());
		}
		catch (VETSNoMappingException e) {
			System.out.println("ETSNoMappingException: " + e.getMessage());
		}
		catch (VETSUnexpectedException e) {
			System.out.println("ETSUnexpectedException: " + e.getMessage());
		}

		System.out.println("Translating a non numeric vuid.");
		try {
			// Takes the same parse-failure path as the null case and prints "Source (ABCDEF12)
			// does not exist.: Data not found" under the ETSUnexpectedException label.
			String vuid ="ABCDEF12";
			conceptData = delegate.translateVUIDtoSNOMEDCT(vuid);
			
		}
		catch (VETSNotFoundException e) {
			System.out.println("ETSNotFoundException: " + e.getMessage());
		}
		catch (VETSNoMappingException e) {
			System.out.println("ETSNoMappingException: " + e.getMessage());
		}
		catch (VETSUnexpectedException e) {
			System.out.println("ETSUnexpectedException: " + e.getMessage());
		}

		System.out.println("Translate a VUID with out mapping.");
		try {
			// Which handler runs depends on the server's data; the label only reflects whichever
			// VETS exception comes back.
			String vuid = "4637388";
			conceptData = delegate.translateVUIDtoSNOMEDCT(vuid);
			
		}
		catch (VETSNotFoundException e) {
			System.out.println("ETSNotFoundException: " + e.getMessage());
		}
		catch (VETSNoMappingException e) {
			System.out.println("ETSNoMappingException: " + e.getMessage());
		}
		catch (VETSUnexpectedException e) {
			System.out.println("ETSUnexpectedException: " + e.getMessage());
		}
		
	}
	
	
	/**
	 * Returns the CHDR business delegate
	 * @return a reference to the CHDR delegate, or null if it could not be obtained
	 */
	private CHDRInterface getBusinessDelegate()
    {
	    // Starts as null, so every caught failure below falls through to return null.
	    CHDRInterface delegate = null;
        try
        {
            System.out.println("Finding delegate for:" + BUSINESS_DELEGATE);
            // Configures the factory from caipConfig.xml on each call, before the named delegate
            // is requested.
            BusinessDelegateFactory.configureCaip("caipConfig.xml");
            // If the configured delegate does not implement CHDRInterface, the cast throws
            // ClassCastException, which none of the catches handle.
            delegate = (CHDRInterface)BusinessDelegateFactory.getBusinessDelegate(BUSINESS_DELEGATE);
        }
        catch (CaipNotConfiguredException e)
        {
            // Each CAIP failure only prints its stack trace; the method then returns the
            // still-null delegate.
            e.printStackTrace();
        }
        catch (CaipDelegateNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (DelegateNotCaipCompatibleException e)
        {
            e.printStackTrace();
        }
        catch (CaipDelegateNoServiceException e)
        {
            e.printStackTrace();
        }
        catch (CaipException e)
        {
            e.printStackTrace();
        }

		return delegate;
	}

}
