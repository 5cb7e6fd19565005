/*
 * Tests DbConfig.conn, which returns a result object (with isSuccess, isFailure and andThenTry)
 * holding a JDBC connection after creating the stub_api_record table. The tests use SQLite
 * databases in a temporary directory or in shared memory. They check the created column order,
 * that a second call on the same database still succeeds, that an unknown driver yields a failure,
 * and that a failed table creation closes its connection. They also check that main creates the
 * table at DbConfig.url.
 */
package dev.syredex.utils.stubApiCore;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DbConfigTest {

    @Test
    void connCreatesTableAndRepeatsHarmlessly(@TempDir Path dir) throws Exception {
        String url = "jdbc:sqlite:" + dir.resolve("test.db");
        List<String> columns = new ArrayList<>();
        try (Connection conn = DbConfig.conn(url).get();
             ResultSet rs = conn.getMetaData().getColumns(null, null, "stub_api_record", null)) {
            while (rs.next()) columns.add(rs.getString("COLUMN_NAME"));
        }
        assertEquals(List.of("id", "apiid", "case_id", "status", "method", "uri", "uri_pattern", "body",
                "description", "content_type"), columns);
        // The table already exists at this point, so success shows that the creation step
        // tolerates it, and andThenTry closes the returned connection.
        assertTrue(DbConfig.conn(url).andThenTry(Connection::close).isSuccess());
    }

    @Test
    void urlWithoutDriverIsFailure() {
        assertTrue(DbConfig.conn("jdbc:nope:x").isFailure());
    }

    @Test
    void failedCreateClosesConnection() throws Exception {
        String url = "jdbc:sqlite:file:failedCreate?mode=memory&cache=shared";
        try (Connection holder = DriverManager.getConnection(url); Statement st = holder.createStatement()) {
            st.execute("create table t (x integer)");
            // SQLite tables and indexes share one namespace, so this index makes creating the
            // stub_api_record table fail.
            st.execute("create index stub_api_record on t (x)");
            assertTrue(DbConfig.conn(url).isFailure());
        }
        // The shared in-memory database lasts only while some connection to it is open.
        try (Connection conn = DriverManager.getConnection(url);
             ResultSet rs = conn.getMetaData().getTables(null, null, "t", null)) {
            // Had conn left its connection open, the database would outlive holder and t would
            // still be found, so its absence shows that the failed call closed it.
            assertFalse(rs.next());
        }
    }

    @Test
    void mainCreatesTableAtUrl() throws Exception {
        // Starts main with no sqlitesample.db in the working directory.
        Files.deleteIfExists(Path.of("sqlitesample.db"));
        DbConfig.main(new String[0]);
        try (Connection conn = DriverManager.getConnection(DbConfig.url);
             ResultSet rs = conn.getMetaData().getTables(null, null, "stub_api_record", null)) {
            assertTrue(rs.next());
        }
    }
}
