/*
 * Starts a Spring context holding the provider and three handlers, then checks each lookup rule:
 * the single Ping handler is returned and runs, a Seen event gets both its own handler and the one
 * declared for Event itself, and a command with no handler throws.
 */
package org.norrorel.spring.cqrs.impl;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.norrorel.spring.cqrs.*;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class SpringHandlerProviderTest {

    record Ping(UUID getId, UUID aggregateId) implements Command {}

    record Orphan(UUID getId, UUID aggregateId) implements Command {}

    record Seen() implements Event {}

    static class PingHandler implements CommandHandler<Ping, String> {
        public String handle(Ping command) { return "ping"; }
    }

    static class SeenHandler implements EventHandler<Seen> {
        public Void handle(Seen command) { return null; }
    }

    static class AnyEventHandler implements EventHandler<Event> {
        public Void handle(Event command) { return null; }
    }

    @Test
    void findsEachHandlerByTheTypeItDeclares() {
        try (var context = new AnnotationConfigApplicationContext(SpringHandlerProvider.class, PingHandler.class,
                SeenHandler.class, AnyEventHandler.class)) {
            var provider = context.getBean(SpringHandlerProvider.class);
            // Null ids are enough, since only the message's class takes part in the lookup and the
            // handler ignores its fields.
            var ping = new Ping(null, null);

            assertEquals("ping", provider.getHandler(ping).handle(ping));
            // The expected order relies on the order in which the beans reach the provider's list.
            assertEquals(List.of(context.getBean(SeenHandler.class), context.getBean(AnyEventHandler.class)),
                    provider.getHandler(new Seen()));
            assertThrows(IllegalStateException.class, () -> provider.getHandler(new Orphan(null, null)));
        }
    }
}
