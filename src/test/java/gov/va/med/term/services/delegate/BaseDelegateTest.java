/*
 * Runs each concept lookup of BaseDelegate against concept-rows.sql and checks each answer by its
 * VUID through assertConcept. The tests cover lookups that only find a starting concept and
 * lookups that follow a relationship from it. They also cover both failures: VETSNotFoundException
 * when the start is missing, and VETSNoMappingException when the start exists but the path leads
 * nowhere.
 */
package gov.va.med.term.services.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.va.med.term.TestServer;
import gov.va.med.term.services.ejb.impl.VETSBeanRemote;
import gov.va.med.term.services.ejb.impl.VETSBeanRemoteHome;
import gov.va.med.term.services.exceptions.VETSNoMappingException;
import gov.va.med.term.services.exceptions.VETSNotFoundException;
import gov.va.med.term.services.model.CodedConcept;
import gov.va.med.term.services.model.QueryConstants;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.Test;

/**
 * Concept lookups and relationship navigation through BaseDelegate as the delegate factory hands
 * it out, on the rows of concept-rows.sql. In this package, since getConcept and
 * getConceptByPropertyType are protected.
 */
public class BaseDelegateTest {
	private BaseDelegate delegate;

	@Before
	public void load() throws Exception {
		// TestServer starts the server only on its first call; the delegate is fetched anew for
		// each test.
		TestServer.load("/concept-rows.sql");
		delegate = TestServer.delegate();
	}

	@Test
	public void conceptLookups() throws Exception {
		assertConcept(1, delegate.getConceptByVUID("4700001"));
		CodedConcept byCode = delegate.getVuidByCode(QueryConstants.CodeSystem.RX_NORM, "1191");
		assertEquals(4700002, byCode.getVuid());
		assertEquals("1191", byCode.getCode());
		assertEquals("Aspirin (RxNorm)", byCode.getName());
		// Concept 2 holds a Has Translation property whose value is concept 1's VUID as text.
		assertConcept(2, delegate.getConceptByPropertyType("4700001", "Has Translation"));
		assertConcept(3, delegate.getVUIDByPropertyValue(QueryConstants.CodeSystem.SNOMED, "NDC", "0001-0002"));
	}

	@Test
	public void relationshipNavigation() throws Exception {
		// concept 1 maps to 3 and to 2: the first by ID, unless the code system decides
		assertConcept(2, delegate.getConceptByRelationshipType("4700001", "Maps To"));
		assertConcept(3, delegate.getConceptByRelationshipType("4700001", "Maps To", QueryConstants.CodeSystem.SNOMED));
		// The start is given by database ID 1, not by VUID, and the SNOMED code system alone
		// decides between 2 and 3.
		assertConcept(3, delegate.getConceptByRelationship(QueryConstants.CodeSystem.SNOMED, 1, "Maps To"));
		// Code 1191 in RxNorm is concept 2, as the first test shows, and its Maps To leads back to
		// 1.
		assertConcept(1, delegate.getVUID(QueryConstants.CodeSystem.RX_NORM, "1191", "Maps To"));
		assertConcept(1, delegate.getVUID(QueryConstants.CodeSystem.SNOMED, "NDC", "0001-0002", "Maps To"));
		// the remote interface's four-argument getVuidByCode answers as that getVUID, with no delegate
		VETSBeanRemote remote = ((VETSBeanRemoteHome) new InitialContext().lookup("ejb/remote/VETSRemoteHome")).create();
		assertConcept(1, remote.getVuidByCode(QueryConstants.CodeSystem.SNOMED, "NDC", "0001-0002", "Maps To"));
		// of the qualifiers 4 and 5, only 5 has a dose form
		assertConcept(5, delegate.getConcept("4700001", "Dose Form", "Has Qualifier"));
	}

	@Test
	public void anUnknownStartingConceptIsNotFound() throws Exception {
		try {
			delegate.getConceptByVUID("9999999");
			fail("no concept has that VUID");
		} catch (VETSNotFoundException e) {
		}
		try {
			delegate.getConceptByRelationshipType("9999999", "Maps To");
			fail("no concept has that VUID");
		} catch (VETSNotFoundException e) {
		}
		try {
			// A missing start is reported as not found even when a relationship is asked for, so
			// the relationship is never followed.
			delegate.getVUID(QueryConstants.CodeSystem.SNOMED, "NDC", "9999-9999", "Maps To");
			fail("no concept has that property value");
		} catch (VETSNotFoundException e) {
		}
	}

	@Test
	public void aConceptWithoutThatRelationshipOrPropertyHasNoMapping() throws Exception {
		try {
			// Here the start exists, so the empty path gives VETSNoMappingException instead.
			delegate.getConceptByRelationshipType("4700006", "Maps To");
			fail("concept 6 has no relationship");
		} catch (VETSNoMappingException e) {
		}
		try {
			delegate.getConceptByRelationshipType("4700001", "Maps To", QueryConstants.CodeSystem.UMLS);
			fail("concept 1 maps to no UMLS concept");
		} catch (VETSNoMappingException e) {
		}
		try {
			delegate.getConceptByPropertyType("4700006", "Has Translation");
			fail("no concept carries concept 6's VUID");
		} catch (VETSNoMappingException e) {
		}
		try {
			delegate.getConcept("4700001", "NDC", "Has Qualifier");
			fail("no qualifier of concept 1 has an NDC");
		} catch (VETSNoMappingException e) {
		}
	}

	/**
	 * Concepts in concept-rows.sql carry the VUID 4700000 plus their number, so assertConcept(3,
	 * c) checks for 4700003.
	 */
	private static void assertConcept(int id, CodedConcept concept) {
		assertEquals(4700000 + id, concept.getVuid());
	}
}
