package gov.va.med.term.stakeholders;

import java.util.List;

/**
 * Turns one result row into a domain object. QueryCollection calls it once per element, in id
 * order.
 */
public interface TranslationInterface
{
    /**
     * translate the column and rowInfo into a stakeholder specific object
     * @param columns strings indicating the column names
     * @param rowInfo object containing the value for each column identified by columns
     * @return domain specific object as represented by the query
     */
    public Object translate(List columns, 
                            List rowInfo);
    
}
