package com.as.common;

import java.io.Serializable;

/**
 * Base of every message between client and server; messages travel by Java serialization.
 */
public class BaseMessage implements Serializable {
}
