/*
 * Commands expose two UUIDs: their own id and an aggregate id.
 */
package org.norrorel.spring.cqrs;

import java.util.UUID;

public interface Command {

    public UUID getId();

    public UUID aggregateId();

}
