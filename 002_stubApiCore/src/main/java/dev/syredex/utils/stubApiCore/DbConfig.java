package dev.syredex.utils.stubApiCore;

import io.vavr.control.Try;

import java.sql.Connection;
import java.sql.DriverManager;

public class DbConfig {

    public static final String url = "jdbc:sqlite:sqlitesample.db";

    /**
     * Opens the given url, not the field, and creates stub_api_record if absent, so repeat calls
     * are harmless. Any failure becomes a Failure, and a connection opened before it is closed.
     */
    public static Try<Connection> conn( String url) {
        return Try.of(
                () -> {
                    // Loads the SQLite driver so DriverManager can resolve jdbc:sqlite URLs.
                    Class.forName("org.sqlite.JDBC");
                    return DriverManager.getConnection(url);
                }
        ).flatMapTry(conn ->
                Try.success("CREATE TABLE if not exists stub_api_record (id integer not null" // 主键ID
                + ", apiid varchar" // api接口名称
                + ", case_id varchar" // 用例ID
                + ", status integer"
                + ", method varchar"
                + ", uri varchar"
                + ", uri_pattern varchar"
                + ", body varchar"
                + ", description varchar"
                + ", content_type varchar"
                + ", primary key (id))")
                .mapTry(conn::prepareStatement)
                .mapTry(ps -> { try (ps) { return ps.execute(); } })
                        .map(it-> conn)
                        .onFailure(e -> Try.run(conn::close))
        );
    }

    public static void main(String[] args) {
        // A Failure rethrows its cause here, so the run ends with that error.
        conn(url).andThenTry(Connection::close).get();
    }
}
