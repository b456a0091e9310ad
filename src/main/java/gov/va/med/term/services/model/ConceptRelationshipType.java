package gov.va.med.term.services.model;

/**
 * The type of a ConceptRelationship.
 */
public class ConceptRelationshipType {
}
