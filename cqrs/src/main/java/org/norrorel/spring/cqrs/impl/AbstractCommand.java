/*
 * Gives each command a random UUID id; subclasses supply aggregateId.
 */
package org.norrorel.spring.cqrs.impl;

import java.util.UUID;

import org.norrorel.spring.cqrs.Command;

public abstract class AbstractCommand implements Command {

    /**
     * Set once per instance at construction and never changed.
     */
    private final UUID id = UUID.randomUUID();

    @Override
    public UUID getId() {
        return this.id;
    }

}
