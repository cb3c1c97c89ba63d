// Game stand-in: a type only.
package net.minecraft;

public class class_2874 {
}
