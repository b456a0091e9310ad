package gov.va.med.term.services.update;

import java.io.Serializable;

/**
 * One change held by a ChangeSet. Serializable like the ChangeSet that carries it.
 */
public class Change implements Serializable
{
    /**
     * Kept fixed so a serialized ChangeSet still reads back its changes.
     */
    private static final long serialVersionUID = -2788430521673319054L;
}
