/*
 * Holds one subset entry under an id, linking a concept VUID to a designation VUID, with an active
 * flag.
 */
package gov.va.med.term.services.model;

public class Subset {
	protected int id;
	protected int conceptVUID;
	protected int designationVUID;
	/**
	 * SubsetData takes its active value from its constructor, but a new Subset here stays active
	 * until setActive(false) is called.
	 */
	protected boolean active = true;//default it to active
	
	public boolean isActive() {
		return active;
	}



	public void setActive(boolean active) {
		this.active = active;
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

	
	public int getId() {
		return id;
	}

	
	public void setId(int id) {
		this.id = id;
	}
}
