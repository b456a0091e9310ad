/*
 * Describes one directed relationship between a source and a target CodedConcept, with a
 * relationship type and the int ids of the source and target code systems. Only accessors are
 * present, and the object keeps references to the concepts and type it is given.
 */
package gov.va.med.term.services.model;

public class ConceptRelationship {
	private int id;
	private CodedConcept source;
	private CodedConcept target;
	/**
	 * Stored apart from source and target, and no setter updates the other, so callers must keep
	 * the code system ids consistent with the concepts.
	 */
	private int sourceCodeSystem;
	private int targetCodeSystem;
	private ConceptRelationshipType conceptRelationshipType;

	public ConceptRelationshipType getConceptRelationshipType() {
		return conceptRelationshipType;
	}



	public void setConceptRelationshipType(ConceptRelationshipType conceptRelationshipType) {
		this.conceptRelationshipType = conceptRelationshipType;
	}



	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public CodedConcept getSource() {
		return source;
	}
	public void setSource(CodedConcept source) {
		this.source = source;
	}
	public CodedConcept getTarget() {
		return target;
	}
	public void setTarget(CodedConcept target) {
		this.target = target;
	}
	public int getSourceCodeSystem() {
		return sourceCodeSystem;
	}
	public void setSourceCodeSystem(int sourceCodeSystem) {
		this.sourceCodeSystem = sourceCodeSystem;
	}
	public int getTargetCodeSystem() {
		return targetCodeSystem;
	}
	public void setTargetCodeSystem(int targetCodeSystem) {
		this.targetCodeSystem = targetCodeSystem;
	}


	
	
}
