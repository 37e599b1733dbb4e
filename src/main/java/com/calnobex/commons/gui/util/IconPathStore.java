package com.calnobex.commons.gui.util;

/**
 * Methods to create icon paths
 *
 */
public class IconPathStore {


    /**
     * Creates icon path
     *
     * @param name string containing path
     *
     * @return icon path
     *
     * @see IconPath
     *
     */
    protected static IconPath create(String name) {
        return new IconPath(name);
    }

}
