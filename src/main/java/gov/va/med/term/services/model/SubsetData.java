/*
 * Holds one row of subset content: the concept's id, name and VUID, the designation's id, name and
 * VUID, and whether the entry is active. All seven values come through the single constructor, and
 * setters allow later changes. There is no no-argument constructor.
 */
package gov.va.med.term.services.model;

public class SubsetData {
	protected int codedConceptId;
	protected String conceptName;
	protected int conceptVUID;
	protected int designationId;
	protected String designationName;
	protected int designationVUID;
	protected boolean active;

	/**
	 * The argument order differs from the field order: designationId comes after designationName
	 * and designationVUID. For example, new SubsetData(1, "n", 2, "d", 3, 4, true) sets
	 * designationVUID to 3 and designationId to 4.
	 */
	public SubsetData(int codedConceptId, String conceptName, int conceptVUID, String designationName, int designationVUID, int designationId, boolean active) {
		this.codedConceptId = codedConceptId;
		this.conceptName = conceptName;
		this.conceptVUID = conceptVUID;
		this.designationId = designationId;		
		this.designationName = designationName;
		this.designationVUID = designationVUID;
		this.active = active;
	}
	
	
	public int getDesignationId() {
		return designationId;
	}


	public void setDesignationId(int designationId) {
		this.designationId = designationId;
	}


	public int getCodedConceptId() {
		return codedConceptId;
	}

	public void setCodedConceptId(int codedConceptId) {
		this.codedConceptId = codedConceptId;
	}

	public String getConceptName() {
		return conceptName;
	}

	public void setConceptName(String conceptName) {
		this.conceptName = conceptName;
	}

	public String getDesignationName() {
		return designationName;
	}

	public void setDesignationName(String designationName) {
		this.designationName = designationName;
	}

	public int getConceptVUID() {
		return conceptVUID;
	}

	public void setConceptVUID(int conceptVUID) {
		this.conceptVUID = conceptVUID;
	}

	public int getDesignationVUID() {
		return designationVUID;
	}

	public void setDesignationVUID(int designationVUID) {
		this.designationVUID = designationVUID;
	}

	
	public boolean isActive() {
		return active;
	}

	
	public void setActive(boolean active) {
		this.active = active;
	}
}
