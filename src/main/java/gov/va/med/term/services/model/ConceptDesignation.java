/*
 * Holds one designation of a coded concept: its own id and VUID, the owning concept's id, VUID and
 * code, and a type name. The three argument-taking constructors all feed the six-argument one and
 * fill ids the caller lacks with INVALID_ID.
 */
package gov.va.med.term.services.model;

public class ConceptDesignation {
	public static final String PREFERRED_TERM="Preferred Name";
	/**
	 * Marks an id that was not supplied. The four-argument constructors pass it for conceptId, and
	 * the name-and-type one also passes it for id.
	 */
	public static final int INVALID_ID = -1; 
	protected int id; 
	protected int vuid;
	protected String name;
	protected int conceptId;
	protected String conceptCode;
	protected int conceptVuid;
	protected String typeName;
	
	/**
	 * Leaves every int at 0 rather than INVALID_ID, and every string null, so a check against
	 * INVALID_ID will not catch an id left unset by this constructor.
	 */
	public ConceptDesignation() {
	}
	
	public ConceptDesignation(int id, int vuid, int conceptId, int conceptVUID, String name, String typeName) {
		this.id = id;
		this.vuid = vuid;
		this.conceptId = conceptId;
		this.conceptVuid = conceptVUID;
		this.name = name;
		this.typeName = typeName;				
	}	
	
	public ConceptDesignation(int id, int vuid, int conceptVUID, String name) {
		this(id, vuid, INVALID_ID, conceptVUID, name, null);
	}

	/**
	 * Example: new ConceptDesignation(5, 7, "Aspirin", PREFERRED_TERM) gives id -1, conceptId -1,
	 * vuid 5 and conceptVuid 7, with conceptCode still null.
	 */
	public ConceptDesignation(int vuid, int conceptVUID, String name, String typeName) 
	{
		this(INVALID_ID, vuid, INVALID_ID, conceptVUID, name, typeName);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getConceptId() {
		return conceptId;
	}

	public void setConceptId(int conceptId) {
		this.conceptId = conceptId;
	}
	
	public int getVuid() {
		return vuid;
	}

	public void setVuid(int vuid) {
		this.vuid = vuid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}	
		
	public int getConceptVuid() {
		return conceptVuid;
	}

	public void setConceptVuid(int conceptVuid) {
		this.conceptVuid = conceptVuid;
	}	

	public String getTypeName() {
		return typeName;
	}
	
	/**
	 * Sets typeName, the value getTypeName returns.
	 */
	public void setConceptDesignationType(String designationTypeName) {
		typeName = designationTypeName;
	}

	public String getConceptCode() {
		return conceptCode;
	}

	public void setConceptCode(String conceptCode) {
		this.conceptCode = conceptCode;
	}
	
	
}
