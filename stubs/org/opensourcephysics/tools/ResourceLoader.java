/*
 * Stand-in for the drawing and runtime library (org.opensourcephysics), which no registry here
 * serves; written from the calls of the model's four files alone.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Finds resources on the class path, then under the search paths */
public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<>();

  /** A place where resources named by relative paths are looked up: a URL, or a folder */
  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource's URL, or null when no place has it */
  public static URL getResource(String name) {
    List<String> places = new ArrayList<>();
    places.add("");
    places.addAll(searchPaths);
    for (String place : places) {
      String path = place + name;
      URL url = ResourceLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
      if (url == null && !place.isEmpty()) try {
        url = path.contains(":") ? new URL(path) : new File(path).toURI().toURL();
        url.openStream().close();
      }
      catch (IOException | SecurityException | IllegalArgumentException exc) { url = null; }
      if (url != null) return url;
    }
    return null;
  }
}
