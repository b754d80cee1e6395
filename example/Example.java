/*
 * Sends three CountUp commands through the Spring-backed provider. Each command reaches
 * CountUpHandler, which appends one CountedUp event to a shared in-memory store under one fixed
 * aggregate id and returns the new version. The stored stream is then replayed, and each event
 * goes to every event handler the provider finds for it, here Printer.
 */
import java.util.List;
import java.util.UUID;

import org.norrorel.spring.cqrs.*;
import org.norrorel.spring.cqrs.impl.*;
import org.norrorel.spring.eventStore.impl.*;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Example {

    static final UUID COUNTER = UUID.randomUUID();

    /**
     * Static, so the handler beans that Spring builds reach the same store that main reads.
     */
    static final InMemoryEventStore<CountedUp> STORE = new InMemoryEventStore<>();

    public static void main(String[] args) {
        try (var context = new AnnotationConfigApplicationContext(SpringHandlerProvider.class, CountUpHandler.class, Printer.class)) {
            var provider = context.getBean(SpringHandlerProvider.class);
            for (var command : List.of(new CountUp(), new CountUp(), new CountUp())) {
                System.out.println("command returned version " + provider.getHandler(command).handle(command));
            }
            var stream = STORE.loadEventStream(COUNTER);
            System.out.println("stream version " + stream.version());
            stream.forEach(event -> provider.getHandler(event).forEach(handler -> handler.handle(event)));
        }
    }
}

class CountUp extends AbstractCommand {
    public UUID aggregateId() {
        return Example.COUNTER;
    }
}

class CountedUp extends AbstractEvent implements Event {
}

class CountUpHandler implements CommandHandler<CountUp, Long> {
    public Long handle(CountUp command) {
        var stream = Example.STORE.loadEventStream(command.aggregateId());
        Example.STORE.store(command.aggregateId(), stream.version(), List.of(new CountedUp()));
        // The version was read before the store call, so adding one gives the version after the
        // append: 1, 2 and then 3 over the three commands.
        return stream.version() + 1;
    }
}

class Printer implements EventHandler<CountedUp> {
    public Void handle(CountedUp event) {
        System.out.println("event handler saw an event in state " + event.getState());
        return null;
    }
}
