package gov.va.med.term.services.model;

/**
 * A concept as the service hands it out: its VUID, its code in its code system and its name.
 * Serializable, since it crosses the remote interface.
 */
public class CodedConcept implements java.io.Serializable {
	/**
	 * Kept fixed so both sides of the remote interface read the same serialized form.
	 */
	private static final long serialVersionUID = 6021374583912265481L;
	/**
	 * 0 when read from a null vuid column.
	 */
	protected int vuid;
	protected String code;
	protected String name;

	public int getVuid() {
		return vuid;
	}

	public void setVuid(int vuid) {
		this.vuid = vuid;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
