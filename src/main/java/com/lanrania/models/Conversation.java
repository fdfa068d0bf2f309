package com.lanrania.models;

/**
 * Gson model of a pushed conversation. The push service forwards its JSON unparsed, so no field is
 * read here yet.
 */
public class Conversation {
}
