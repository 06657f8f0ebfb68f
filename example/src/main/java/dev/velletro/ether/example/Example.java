/*
 * Walks through the library parts together. In an in-memory SQLite table it inserts rows through
 * Query with SqlParameters and prints them back, then forces a primary-key clash to show
 * SQLiteErrorClassifier. It then writes a ProblemDetails as JSON and reads it back, and prints the
 * paths and name UtilFilter reads from ApiFilter's @WebFilter. Every step prints its result to
 * standard output.
 */
package dev.velletro.ether.example;

import dev.velletro.ether.database.core.sql.SqlParameter;
import dev.velletro.ether.database.sqlite.errors.SQLiteErrorClassifier;
import dev.velletro.ether.database.sqlite.sql.SQLiteParameters;
import dev.velletro.ether.http.problem.json.ProblemJsonSupport;
import dev.velletro.ether.http.problem.model.ProblemDetails;
import dev.velletro.ether.jdbc.utils.Query;
import dev.velletro.ether.json.JacksonJsonCodec;
import dev.velletro.ether.rest.servlets.UtilFilter;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

/** Runs the library parts together: SQLite parameters and errors, Query, problem JSON and UtilFilter. */
public final class Example {

    /** A filter that only passes requests on. */
    @WebFilter(filterName = "api", value = "/ignored/*", urlPatterns = { "/api/*", "/v1/*" })
    public static final class ApiFilter implements Filter {
        @Override
        public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
                throws IOException, ServletException {
            // The request and response are passed on unchanged; main uses this filter only for its
            // annotation.
            chain.doFilter(request, response);
        }
    }

    /**
     * Private, so the class is used only through main.
     */
    private Example() {
    }

    public static void main(final String[] args) throws SQLException {
        // All SQL runs on this one connection, and the database disappears when the connection
        // closes at the end of the try.
        try (Connection connection = DriverManager.getConnection("jdbc:sqlite::memory:")) {
            connection.createStatement()
                    .execute("CREATE TABLE users (id INTEGER PRIMARY KEY, name TEXT NOT NULL, age INTEGER)");
            final Query insert = new Query.Builder().insertInto().tableName("users")
                    .columnNames(new String[] { "id", "name", "age" }).values().insertParameters(3).build();
            // integer(null) gives a typed NULL for id, so ana gets id 1.
            insert(connection, insert, SQLiteParameters.integer(null), SQLiteParameters.text("ana"),
                    SQLiteParameters.integer(31L));
            // luis gets id 2, and age is stored as NULL.
            insert(connection, insert, SQLiteParameters.integer(null), SQLiteParameters.text("luis"),
                    SQLiteParameters.integer(null));

            final Query select = new Query.Builder().select().columnNames(new String[] { "id", "name", "age" })
                    .from().tableName("users").build();
            try (PreparedStatement statement = select.preparedStatement(connection);
                 ResultSet rows = statement.executeQuery()) {
                while (rows.next()) {
                    // getObject is used for age so that a NULL prints as null, where getLong would
                    // give 0.
                    System.out.println("row: id=" + rows.getLong("id") + " name=" + rows.getString("name")
                            + " age=" + rows.getObject("age"));
                }
            }

            try {
                // id 1 already belongs to ana, so this insert fails on the primary key and the
                // SQLException goes to the classifier.
                insert(connection, insert, SQLiteParameters.integer(1L), SQLiteParameters.text("eva"),
                        SQLiteParameters.integer(40L));
            } catch (final SQLException e) {
                // classify keeps the driver's message when none is given.
                System.out.println("classified: " + SQLiteErrorClassifier.classify(e).getMessage());
            }
        }

        final var codec = new JacksonJsonCodec();
        // Written to JSON and read back with the same codec to show both directions.
        final String json = ProblemJsonSupport.toJson(codec,
                new ProblemDetails("about:blank", "Not Found", 404, "no user 7", "/users/7"));
        System.out.println("problem json: " + json);
        // The read-back record prints through its toString, showing all five fields.
        System.out.println("read back: " + ProblemJsonSupport.fromJson(codec, json));

        System.out.println("filter paths: " + Arrays.toString(UtilFilter.getBasePaths(ApiFilter.class))
                + ", name: " + UtilFilter.getName(ApiFilter.class));
    }

    /**
     * Binds parameters by position, 1-based, in array order, so they must follow the Query's
     * column order.
     */
    private static void insert(final Connection connection, final Query query, final SqlParameter... parameters)
            throws SQLException {
        try (PreparedStatement statement = query.preparedStatementReturnGeneratedKeys(connection)) {
            for (int i = 0; i < parameters.length; i++) {
                // A null value goes through setNull with the parameter's SQL type; any other value
                // is bound by setObject with that type.
                if (parameters[i].value() == null) {
                    statement.setNull(i + 1, parameters[i].sqlType());
                } else {
                    statement.setObject(i + 1, parameters[i].value(), parameters[i].sqlType());
                }
            }
            statement.executeUpdate();
            try (ResultSet keys = statement.getGeneratedKeys()) {
                // Moves to the key row of the single inserted row before its id is read.
                keys.next();
                System.out.println("inserted id: " + keys.getLong(1));
            }
        }
    }
}
