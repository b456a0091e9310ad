/*
 * Pairs a raw list of fields with a raw list of criteria for one part of a query. The constructor
 * and setters keep the given list references rather than copies.
 */
package gov.va.med.term.services.model;

import java.util.List;

public class ParameterTemplate  implements java.io.Serializable {
	private static final long serialVersionUID = -2164895562390711917L;
	private List fields;
	private List criteria;
	
	public ParameterTemplate() {
		
	}
	
	public ParameterTemplate(List fields, List criteria) {
		this.fields = fields;
		this.criteria = criteria;
	}

	
	public List getCriteria() {
		return criteria;
	}

	
	public void setCriteria(List criteria) {
		this.criteria = criteria;
	}

	
	public List getFields() {
		return fields;
	}

	
	public void setFields(List fields) {
		this.fields = fields;
	}

	
	
}
