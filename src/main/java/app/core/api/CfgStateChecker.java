/*
 * Tests an integer config status code against four states: success, error, tasking and not
 * expired.
 */
package app.core.api;

public interface CfgStateChecker {

    boolean isCfgSuccess(int code);

    boolean isCfgError(int code);

    boolean isCfgTasking(int code);

    boolean isCfgNotExpires(int code);
}
