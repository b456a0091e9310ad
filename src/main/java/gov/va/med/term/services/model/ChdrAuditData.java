/*
 * Carries one audit record as five plain strings: a source code, its source and target code system
 * names, the mediation result and a read date. Nothing is validated or parsed, so every field
 * stays null until its setter runs.
 */
package gov.va.med.term.services.model;

public class ChdrAuditData {
protected String sourceCode;
protected String mediationResult;
/**
 * Kept as text, so no date format is enforced here.
 */
protected String readDate;
protected String sourcecodesystem;
protected String targetcodesystem;
public String getMediationResult() {
	return mediationResult;
}
public void setMediationResult(String mediationResult) {
	this.mediationResult = mediationResult;
}
public String getReadDate() {
	return readDate;
}
public void setReadDate(String readDate) {
	this.readDate = readDate;
}
public String getSourceCode() {
	return sourceCode;
}
public void setSourceCode(String sourceCode) {
	this.sourceCode = sourceCode;
}
public String getSourcecodesystem() {
	return sourcecodesystem;
}
public void setSourcecodesystem(String sourcecodesystem) {
	this.sourcecodesystem = sourcecodesystem;
}
public String getTargetcodesystem() {
	return targetcodesystem;
}
public void setTargetcodesystem(String targetcodesystem) {
	this.targetcodesystem = targetcodesystem;
}


}
