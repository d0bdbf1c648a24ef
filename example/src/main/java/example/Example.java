/*
 * Exercises three parts of the library in turn and prints each result: the system predicate on two
 * atoms and then on an unbound variable, a mail message built once with and once without a
 * subject, and the email flag read through Guice from a config that turns sending off.
 */
package example;

import com.google.gerrit.entities.Address;
import com.google.gerrit.mail.MailMessage;
import com.google.gerrit.server.config.GerritServerConfig;
import com.google.gerrit.server.config.SendEmailEnabled;
import com.google.gerrit.server.config.SendEmailEnabledModule;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Key;
import com.googlecode.valnovik.builtin.PRED_system_predicate_1;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.VariableTerm;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.lib.Config;

/** Uses the library as a caller would: the built-in predicate, a mail message, the mail switch. */
public final class Example {
  public static void main(String[] args) {
    Prolog engine = new Prolog();
    for (String atom : new String[] {"nl", "foo"}) {
      // Passes no continuation; only the boolean that run returns is printed.
      boolean listed = engine.run(new PRED_system_predicate_1(SymbolTerm.create(atom), null));
      System.out.println("system_predicate(" + atom + "): " + listed);
    }
    VariableTerm t = new VariableTerm(engine);
    List<String> solutions = new ArrayList<>();
    Operation printThenBacktrack =
        new Operation() {
          @Override
          public Operation exec(Prolog e) {
            // Records the value t is bound to each time the engine reaches this continuation, then
            // returns e.fail() so the engine goes on looking for further bindings rather than
            // stopping at the first.
            solutions.add(t.dereference().toString());
            return e.fail();
          }
        };
    engine.run(new PRED_system_predicate_1(t, printThenBacktrack));
    System.out.println("system_predicate(T), " + solutions.size() + " solutions: " + solutions);

    Address alice = Address.create("Alice", "alice@example.com");
    MailMessage.Builder mail =
        MailMessage.builder().id("m1").from(alice).dateReceived(Instant.EPOCH).subject("Review");
    // On a Builder, toBuilder() is the to-list builder, so this adds Bob as a recipient; its
    // result need not be kept, since the message builder holds that same list builder.
    mail.toBuilder().add(Address.create("Bob", "bob@example.com"));
    System.out.println(mail.textContent("Looks good to me.").build());
    try {
      // subject is not nullable, so build() throws IllegalStateException when it is unset.
      MailMessage.builder().id("m2").from(alice).dateReceived(Instant.EPOCH).build();
    } catch (IllegalStateException e) {
      System.out.println("Without a subject: " + e.getMessage());
    }

    Config config = new Config();
    config.setBoolean("sendemail", null, "enable", false);
    boolean sendEmail =
        Guice.createInjector(
                new SendEmailEnabledModule(),
                new AbstractModule() {
                  @Override
                  protected void configure() {
                    bind(Config.class).annotatedWith(GerritServerConfig.class).toInstance(config);
                  }
                })
            .getInstance(Key.get(Boolean.class, SendEmailEnabled.class));
    System.out.println(
        "sendemail.enable = false in the server config; email is sent: " + sendEmail);
  }
}
