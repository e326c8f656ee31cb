/*
 * Stand-in for the simulation runtime (org.colos.ejs.library), which no registry here serves;
 * written from the calls of the model's four files alone.
 */
package org.colos.ejs.library.external;

/** An outside application a model may link to; the model only names the type */
public interface ExternalApp {
}
