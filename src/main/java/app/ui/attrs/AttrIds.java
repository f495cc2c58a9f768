/*
 * Holds fixed integer data with no methods and no instance state: 602 numbered int constants whose
 * values each fit in one byte, and 33 int arrays of attribute resource IDs. The constants are
 * compile-time constants, so javac copies their values into any class that reads them. The arrays
 * are built once by the static initializer when AttrIds is first initialized, and every reader
 * then shares them. Each array lists its IDs in strictly ascending order with no repeats, so IDs
 * whose top byte is 0x01 always come before those whose top byte is 0x7f. Several arrays overlap
 * heavily, and a few are subsets of others.
 */
package app.ui.attrs;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no state because every member is static.
 */
public final class AttrIds {
  /**
   * Like every attrN field here, this is a static final int set from a literal, which makes it a
   * compile-time constant. javac copies the value into each class that reads it, so a changed
   * value takes effect elsewhere only after those classes are recompiled. Reading such a constant
   * also does not trigger initialization of AttrIds, so doing so does not build the arrays below.
   */
  public static final int attr1 = 0x59;
  /**
   * Values are not unique: 0x09 here is also the value of attr21, attr75 and attr143, among
   * others. Code that compares an int against these constants cannot tell such fields apart.
   */
  public static final int attr2 = 0x09;
  public static final int attr3 = 0x0b;
  public static final int attr4 = 0x6e;
  public static final int attr5 = 0x0d;
  public static final int attr6 = 0x0f;
  public static final int attr7 = 0x0c;
  public static final int attr8 = 0x01;
  public static final int attr9 = 0x41;
  public static final int attr10 = 0x05;
  public static final int attr11 = 0x62;
  public static final int attr12 = 0x58;
  public static final int attr13 = 0x08;
  public static final int attr14 = 0x1f;
  public static final int attr15 = 0x0d;
  /**
   * attr16 equals attr3 (both 0x0b), so one switch cannot list both as case labels. Java rejects
   * duplicate case constants at compile time, and the same holds for any pair of fields here that
   * share a value.
   */
  public static final int attr16 = 0x0b;
  public static final int attr17 = 0x69;
  public static final int attr18 = 0x35;
  /**
   * First field holding 0x00; attr42, attr44 and attr77 hold the same value.
   */
  public static final int attr19 = 0x00;
  public static final int attr20 = 0x28;
  public static final int attr21 = 0x09;
  public static final int attr22 = 0x17;
  public static final int attr23 = 0x05;
  public static final int attr24 = 0x38;
  public static final int attr25 = 0x0c;
  public static final int attr26 = 0x30;
  public static final int attr27 = 0x04;
  public static final int attr28 = 0x01;
  public static final int attr29 = 0x14;
  public static final int attr30 = 0x1e;
  public static final int attr31 = 0x61;
  public static final int attr32 = 0x4c;
  public static final int attr33 = 0x3f;
  public static final int attr34 = 0x44;
  public static final int attr35 = 0x10;
  public static final int attr36 = 0x16;
  public static final int attr37 = 0x04;
  public static final int attr38 = 0x0e;
  public static final int attr39 = 0x10;
  public static final int attr40 = 0x08;
  public static final int attr41 = 0x39;
  public static final int attr42 = 0x00;
  public static final int attr43 = 0x0a;
  public static final int attr44 = 0x00;
  public static final int attr45 = 0x46;
  public static final int attr46 = 0x3a;
  public static final int attr47 = 0x48;
  public static final int attr48 = 0x6a;
  public static final int attr49 = 0x35;
  public static final int attr50 = 0x14;
  public static final int attr51 = 0x74;
  public static final int attr52 = 0x01;
  public static final int attr53 = 0x0f;
  public static final int attr54 = 0x01;
  public static final int attr55 = 0x63;
  public static final int attr56 = 0x4a;
  public static final int attr57 = 0x6f;
  public static final int attr58 = 0x2a;
  public static final int attr59 = 0x01;
  public static final int attr60 = 0x03;
  public static final int attr61 = 0x36;
  public static final int attr62 = 0x0b;
  public static final int attr63 = 0x64;
  public static final int attr64 = 0x0e;
  public static final int attr65 = 0x07;
  public static final int attr66 = 0x71;
  public static final int attr67 = 0x1c;
  public static final int attr68 = 0x5a;
  public static final int attr69 = 0x20;
  public static final int attr70 = 0x52;
  public static final int attr71 = 0x1b;
  public static final int attr72 = 0x0b;
  public static final int attr73 = 0x01;
  public static final int attr74 = 0x07;
  public static final int attr75 = 0x09;
  public static final int attr76 = 0x0a;
  public static final int attr77 = 0x00;
  public static final int attr78 = 0x12;
  public static final int attr79 = 0x11;
  public static final int attr80 = 0x4a;
  public static final int attr81 = 0x01;
  public static final int attr82 = 0x04;
  public static final int attr83 = 0x03;
  public static final int attr84 = 0x04;
  public static final int attr85 = 0x0a;
  public static final int attr86 = 0x11;
  public static final int attr87 = 0x02;
  public static final int attr88 = 0x04;
  public static final int attr89 = 0x10;
  public static final int attr90 = 0x06;
  public static final int attr91 = 0x4f;
  public static final int attr92 = 0x02;
  public static final int attr93 = 0x51;
  public static final int attr94 = 0x03;
  public static final int attr95 = 0x16;
  public static final int attr96 = 0x6a;
  public static final int attr97 = 0x05;
  public static final int attr98 = 0x1f;
  public static final int attr99 = 0x0b;
  public static final int attr100 = 0x6e;
  public static final int attr101 = 0x03;
  public static final int attr102 = 0x78;
  public static final int attr103 = 0x00;
  public static final int attr104 = 0x06;
  public static final int attr105 = 0x2f;
  public static final int attr106 = 0x02;
  public static final int attr107 = 0x06;
  public static final int attr108 = 0x0e;
  public static final int attr109 = 0x00;
  public static final int attr110 = 0x48;
  public static final int attr111 = 0x04;
  public static final int attr112 = 0x0e;
  public static final int attr113 = 0x21;
  public static final int attr114 = 0x61;
  public static final int attr115 = 0x08;
  public static final int attr116 = 0x01;
  public static final int attr117 = 0x50;
  public static final int attr118 = 0x00;
  public static final int attr119 = 0x20;
  public static final int attr120 = 0x05;
  public static final int attr121 = 0x05;
  public static final int attr122 = 0x1a;
  /**
   * Holds 0x59, the same value as attr1 and attr187. Each field has its own literal, so editing
   * one of the three leaves the other two unchanged.
   */
  public static final int attr123 = 0x59;
  public static final int attr124 = 0x00;
  public static final int attr125 = 0x0a;
  public static final int attr126 = 0x22;
  public static final int attr127 = 0x01;
  public static final int attr128 = 0x0c;
  public static final int attr129 = 0x51;
  public static final int attr130 = 0x03;
  public static final int attr131 = 0x5c;
  public static final int attr132 = 0x08;
  public static final int attr133 = 0x00;
  public static final int attr134 = 0x04;
  public static final int attr135 = 0x3c;
  public static final int attr136 = 0x6d;
  public static final int attr137 = 0x46;
  public static final int attr138 = 0x0f;
  public static final int attr139 = 0x5b;
  public static final int attr140 = 0x6f;
  public static final int attr141 = 0x6b;
  public static final int attr142 = 0x03;
  public static final int attr143 = 0x09;
  public static final int attr144 = 0x60;
  public static final int attr145 = 0x68;
  public static final int attr146 = 0x03;
  public static final int attr147 = 0x42;
  public static final int attr148 = 0x1b;
  public static final int attr149 = 0x0c;
  public static final int attr150 = 0x2c;
  public static final int attr151 = 0x18;
  public static final int attr152 = 0x77;
  public static final int attr153 = 0x71;
  public static final int attr154 = 0x0e;
  public static final int attr155 = 0x05;
  public static final int attr156 = 0x03;
  public static final int attr157 = 0x22;
  public static final int attr158 = 0x01;
  public static final int attr159 = 0x2e;
  public static final int attr160 = 0x00;
  public static final int attr161 = 0x17;
  public static final int attr162 = 0x34;
  public static final int attr163 = 0x11;
  public static final int attr164 = 0x3d;
  public static final int attr165 = 0x0d;
  public static final int attr166 = 0x05;
  public static final int attr167 = 0x11;
  public static final int attr168 = 0x07;
  public static final int attr169 = 0x19;
  public static final int attr170 = 0x10;
  public static final int attr171 = 0x0d;
  public static final int attr172 = 0x5e;
  public static final int attr173 = 0x00;
  /**
   * attr173 and attr174 are adjacent fields that both hold 0x00, as are attr485 and attr486 and
   * the run attr566 to attr568.
   */
  public static final int attr174 = 0x00;
  public static final int attr175 = 0x01;
  public static final int attr176 = 0x11;
  public static final int attr177 = 0x02;
  public static final int attr178 = 0x5f;
  public static final int attr179 = 0x10;
  public static final int attr180 = 0x41;
  public static final int attr181 = 0x0e;
  public static final int attr182 = 0x06;
  public static final int attr183 = 0x09;
  public static final int attr184 = 0x32;
  public static final int attr185 = 0x0d;
  public static final int attr186 = 0x4c;
  public static final int attr187 = 0x59;
  public static final int attr188 = 0x2e;
  public static final int attr189 = 0x00;
  public static final int attr190 = 0x07;
  public static final int attr191 = 0x70;
  public static final int attr192 = 0x3b;
  public static final int attr193 = 0x19;
  public static final int attr194 = 0x03;
  public static final int attr195 = 0x0a;
  public static final int attr196 = 0x21;
  public static final int attr197 = 0x47;
  public static final int attr198 = 0x06;
  public static final int attr199 = 0x06;
  public static final int attr200 = 0x2d;
  public static final int attr201 = 0x36;
  public static final int attr202 = 0x5d;
  public static final int attr203 = 0x3e;
  public static final int attr204 = 0x1d;
  public static final int attr205 = 0x14;
  public static final int attr206 = 0x04;
  public static final int attr207 = 0x3a;
  public static final int attr208 = 0x02;
  public static final int attr209 = 0x01;
  public static final int attr210 = 0x56;
  public static final int attr211 = 0x0e;
  public static final int attr212 = 0x06;
  public static final int attr213 = 0x15;
  public static final int attr214 = 0x31;
  public static final int attr215 = 0x4e;
  public static final int attr216 = 0x04;
  public static final int attr217 = 0x16;
  public static final int attr218 = 0x00;
  public static final int attr219 = 0x01;
  public static final int attr220 = 0x63;
  public static final int attr221 = 0x54;
  public static final int attr222 = 0x06;
  public static final int attr223 = 0x05;
  public static final int attr224 = 0x73;
  public static final int attr225 = 0x30;
  public static final int attr226 = 0x4c;
  public static final int attr227 = 0x6c;
  public static final int attr228 = 0x06;
  public static final int attr229 = 0x43;
  public static final int attr230 = 0x5d;
  public static final int attr231 = 0x53;
  public static final int attr232 = 0x07;
  public static final int attr233 = 0x00;
  public static final int attr234 = 0x19;
  public static final int attr235 = 0x60;
  public static final int attr236 = 0x1f;
  public static final int attr237 = 0x1d;
  public static final int attr238 = 0x01;
  public static final int attr239 = 0x67;
  public static final int attr240 = 0x09;
  public static final int attr241 = 0x02;
  public static final int attr242 = 0x58;
  public static final int attr243 = 0x51;
  public static final int attr244 = 0x14;
  public static final int attr245 = 0x36;
  public static final int attr246 = 0x17;
  public static final int attr247 = 0x44;
  public static final int attr248 = 0x3d;
  public static final int attr249 = 0x31;
  public static final int attr250 = 0x05;
  public static final int attr251 = 0x49;
  public static final int attr252 = 0x00;
  public static final int attr253 = 0x13;
  public static final int attr254 = 0x11;
  public static final int attr255 = 0x64;
  public static final int attr256 = 0x1f;
  public static final int attr257 = 0x0d;
  public static final int attr258 = 0x01;
  public static final int attr259 = 0x0a;
  public static final int attr260 = 0x00;
  public static final int attr261 = 0x03;
  public static final int attr262 = 0x0d;
  public static final int attr263 = 0x02;
  public static final int attr264 = 0x02;
  public static final int attr265 = 0x07;
  public static final int attr266 = 0x65;
  public static final int attr267 = 0x64;
  public static final int attr268 = 0x24;
  public static final int attr269 = 0x54;
  public static final int attr270 = 0x07;
  public static final int attr271 = 0x2f;
  public static final int attr272 = 0x3f;
  public static final int attr273 = 0x11;
  public static final int attr274 = 0x09;
  public static final int attr275 = 0x06;
  public static final int attr276 = 0x01;
  public static final int attr277 = 0x02;
  public static final int attr278 = 0x03;
  public static final int attr279 = 0x02;
  public static final int attr280 = 0x56;
  public static final int attr281 = 0x0d;
  public static final int attr282 = 0x13;
  public static final int attr283 = 0x05;
  public static final int attr284 = 0x01;
  public static final int attr285 = 0x05;
  public static final int attr286 = 0x4b;
  public static final int attr287 = 0x02;
  public static final int attr288 = 0x17;
  public static final int attr289 = 0x05;
  public static final int attr290 = 0x06;
  public static final int attr291 = 0x6b;
  public static final int attr292 = 0x37;
  public static final int attr293 = 0x12;
  public static final int attr294 = 0x42;
  public static final int attr295 = 0x41;
  public static final int attr296 = 0x08;
  public static final int attr297 = 0x01;
  public static final int attr298 = 0x18;
  public static final int attr299 = 0x39;
  public static final int attr300 = 0x08;
  /**
   * attr301 and attr303 both hold 0x47, as does attr197, so the field numbers alone do not show
   * which fields share a value.
   */
  public static final int attr301 = 0x47;
  public static final int attr302 = 0x0f;
  public static final int attr303 = 0x47;
  public static final int attr304 = 0x08;
  public static final int attr305 = 0x00;
  public static final int attr306 = 0x04;
  public static final int attr307 = 0x12;
  public static final int attr308 = 0x33;
  public static final int attr309 = 0x01;
  public static final int attr310 = 0x34;
  public static final int attr311 = 0x03;
  public static final int attr312 = 0x3f;
  public static final int attr313 = 0x0a;
  public static final int attr314 = 0x08;
  public static final int attr315 = 0x02;
  public static final int attr316 = 0x04;
  public static final int attr317 = 0x0d;
  public static final int attr318 = 0x02;
  public static final int attr319 = 0x08;
  public static final int attr320 = 0x4a;
  public static final int attr321 = 0x17;
  public static final int attr322 = 0x42;
  public static final int attr323 = 0x12;
  public static final int attr324 = 0x0a;
  public static final int attr325 = 0x0b;
  public static final int attr326 = 0x45;
  public static final int attr327 = 0x07;
  public static final int attr328 = 0x11;
  public static final int attr329 = 0x2a;
  public static final int attr330 = 0x65;
  public static final int attr331 = 0x43;
  public static final int attr332 = 0x57;
  public static final int attr333 = 0x39;
  public static final int attr334 = 0x1c;
  public static final int attr335 = 0x0e;
  public static final int attr336 = 0x12;
  public static final int attr337 = 0x04;
  public static final int attr338 = 0x2b;
  public static final int attr339 = 0x4f;
  public static final int attr340 = 0x66;
  public static final int attr341 = 0x61;
  public static final int attr342 = 0x03;
  public static final int attr343 = 0x42;
  public static final int attr344 = 0x38;
  public static final int attr345 = 0x45;
  public static final int attr346 = 0x14;
  public static final int attr347 = 0x50;
  public static final int attr348 = 0x1a;
  public static final int attr349 = 0x06;
  public static final int attr350 = 0x06;
  public static final int attr351 = 0x35;
  public static final int attr352 = 0x00;
  public static final int attr353 = 0x1d;
  public static final int attr354 = 0x04;
  public static final int attr355 = 0x0a;
  public static final int attr356 = 0x0b;
  public static final int attr357 = 0x1a;
  public static final int attr358 = 0x3d;
  public static final int attr359 = 0x5e;
  public static final int attr360 = 0x4b;
  public static final int attr361 = 0x25;
  public static final int attr362 = 0x36;
  public static final int attr363 = 0x3b;
  public static final int attr364 = 0x57;
  public static final int attr365 = 0x0d;
  public static final int attr366 = 0x04;
  public static final int attr367 = 0x5a;
  /**
   * attr367 and attr368 are neighbours with the same value, 0x5a, which is 90 in decimal.
   */
  public static final int attr368 = 0x5a;
  public static final int attr369 = 0x3c;
  public static final int attr370 = 0x28;
  public static final int attr371 = 0x69;
  public static final int attr372 = 0x02;
  public static final int attr373 = 0x08;
  public static final int attr374 = 0x26;
  public static final int attr375 = 0x68;
  public static final int attr376 = 0x20;
  public static final int attr377 = 0x3c;
  public static final int attr378 = 0x04;
  public static final int attr379 = 0x40;
  public static final int attr380 = 0x00;
  public static final int attr381 = 0x37;
  public static final int attr382 = 0x60;
  public static final int attr383 = 0x01;
  public static final int attr384 = 0x52;
  public static final int attr385 = 0x40;
  public static final int attr386 = 0x3b;
  public static final int attr387 = 0x00;
  public static final int attr388 = 0x19;
  public static final int attr389 = 0x08;
  public static final int attr390 = 0x0f;
  public static final int attr391 = 0x18;
  public static final int attr392 = 0x50;
  public static final int attr393 = 0x66;
  public static final int attr394 = 0x07;
  public static final int attr395 = 0x75;
  public static final int attr396 = 0x33;
  public static final int attr397 = 0x5b;
  public static final int attr398 = 0x65;
  public static final int attr399 = 0x1e;
  public static final int attr400 = 0x3f;
  public static final int attr401 = 0x0f;
  public static final int attr402 = 0x04;
  public static final int attr403 = 0x04;
  public static final int attr404 = 0x4d;
  public static final int attr405 = 0x16;
  public static final int attr406 = 0x05;
  public static final int attr407 = 0x21;
  public static final int attr408 = 0x07;
  public static final int attr409 = 0x43;
  public static final int attr410 = 0x02;
  public static final int attr411 = 0x03;
  public static final int attr412 = 0x07;
  public static final int attr413 = 0x67;
  public static final int attr414 = 0x4f;
  public static final int attr415 = 0x27;
  public static final int attr416 = 0x5e;
  public static final int attr417 = 0x4b;
  public static final int attr418 = 0x02;
  public static final int attr419 = 0x05;
  public static final int attr420 = 0x12;
  public static final int attr421 = 0x07;
  public static final int attr422 = 0x46;
  public static final int attr423 = 0x02;
  public static final int attr424 = 0x54;
  public static final int attr425 = 0x4d;
  public static final int attr426 = 0x01;
  public static final int attr427 = 0x11;
  public static final int attr428 = 0x08;
  public static final int attr429 = 0x06;
  public static final int attr430 = 0x12;
  public static final int attr431 = 0x0a;
  public static final int attr432 = 0x09;
  public static final int attr433 = 0x23;
  public static final int attr434 = 0x27;
  public static final int attr435 = 0x0a;
  public static final int attr436 = 0x00;
  public static final int attr437 = 0x10;
  public static final int attr438 = 0x49;
  public static final int attr439 = 0x40;
  public static final int attr440 = 0x0e;
  public static final int attr441 = 0x0b;
  public static final int attr442 = 0x05;
  public static final int attr443 = 0x13;
  public static final int attr444 = 0x37;
  public static final int attr445 = 0x3e;
  public static final int attr446 = 0x5f;
  public static final int attr447 = 0x0c;
  public static final int attr448 = 0x03;
  public static final int attr449 = 0x58;
  public static final int attr450 = 0x0a;
  public static final int attr451 = 0x02;
  public static final int attr452 = 0x70;
  public static final int attr453 = 0x1d;
  public static final int attr454 = 0x02;
  public static final int attr455 = 0x0f;
  public static final int attr456 = 0x05;
  public static final int attr457 = 0x1b;
  public static final int attr458 = 0x01;
  public static final int attr459 = 0x01;
  public static final int attr460 = 0x62;
  public static final int attr461 = 0x2d;
  public static final int attr462 = 0x02;
  public static final int attr463 = 0x32;
  public static final int attr464 = 0x26;
  public static final int attr465 = 0x03;
  public static final int attr466 = 0x08;
  public static final int attr467 = 0x09;
  public static final int attr468 = 0x06;
  public static final int attr469 = 0x55;
  public static final int attr470 = 0x07;
  public static final int attr471 = 0x07;
  public static final int attr472 = 0x5b;
  public static final int attr473 = 0x03;
  public static final int attr474 = 0x4e;
  public static final int attr475 = 0x6a;
  public static final int attr476 = 0x1c;
  public static final int attr477 = 0x10;
  public static final int attr478 = 0x07;
  public static final int attr479 = 0x4d;
  public static final int attr480 = 0x44;
  public static final int attr481 = 0x0b;
  public static final int attr482 = 0x16;
  public static final int attr483 = 0x01;
  public static final int attr484 = 0x15;
  public static final int attr485 = 0x00;
  public static final int attr486 = 0x00;
  public static final int attr487 = 0x37;
  public static final int attr488 = 0x2b;
  public static final int attr489 = 0x12;
  public static final int attr490 = 0x01;
  public static final int attr491 = 0x6c;
  public static final int attr492 = 0x0a;
  public static final int attr493 = 0x09;
  public static final int attr494 = 0x05;
  public static final int attr495 = 0x40;
  public static final int attr496 = 0x2c;
  public static final int attr497 = 0x4e;
  public static final int attr498 = 0x08;
  public static final int attr499 = 0x5f;
  public static final int attr500 = 0x1a;
  public static final int attr501 = 0x20;
  public static final int attr502 = 0x5c;
  public static final int attr503 = 0x02;
  public static final int attr504 = 0x5d;
  public static final int attr505 = 0x25;
  public static final int attr506 = 0x01;
  public static final int attr507 = 0x00;
  public static final int attr508 = 0x0c;
  public static final int attr509 = 0x06;
  public static final int attr510 = 0x79;
  public static final int attr511 = 0x03;
  public static final int attr512 = 0x07;
  public static final int attr513 = 0x0f;
  public static final int attr514 = 0x29;
  public static final int attr515 = 0x0b;
  public static final int attr516 = 0x15;
  public static final int attr517 = 0x07;
  public static final int attr518 = 0x04;
  public static final int attr519 = 0x02;
  public static final int attr520 = 0x1c;
  public static final int attr521 = 0x52;
  public static final int attr522 = 0x00;
  public static final int attr523 = 0x0f;
  public static final int attr524 = 0x46;
  public static final int attr525 = 0x63;
  public static final int attr526 = 0x13;
  public static final int attr527 = 0x05;
  public static final int attr528 = 0x15;
  public static final int attr529 = 0x10;
  public static final int attr530 = 0x09;
  public static final int attr531 = 0x0c;
  public static final int attr532 = 0x41;
  public static final int attr533 = 0x0b;
  public static final int attr534 = 0x02;
  public static final int attr535 = 0x57;
  public static final int attr536 = 0x00;
  public static final int attr537 = 0x18;
  public static final int attr538 = 0x3a;
  public static final int attr539 = 0x09;
  public static final int attr540 = 0x04;
  public static final int attr541 = 0x01;
  public static final int attr542 = 0x12;
  public static final int attr543 = 0x05;
  public static final int attr544 = 0x67;
  public static final int attr545 = 0x18;
  public static final int attr546 = 0x04;
  public static final int attr547 = 0x03;
  public static final int attr548 = 0x38;
  public static final int attr549 = 0x06;
  public static final int attr550 = 0x11;
  public static final int attr551 = 0x0f;
  public static final int attr552 = 0x29;
  public static final int attr553 = 0x43;
  public static final int attr554 = 0x3b;
  public static final int attr555 = 0x13;
  public static final int attr556 = 0x23;
  public static final int attr557 = 0x03;
  public static final int attr558 = 0x69;
  public static final int attr559 = 0x00;
  public static final int attr560 = 0x03;
  public static final int attr561 = 0x04;
  public static final int attr562 = 0x08;
  public static final int attr563 = 0x0c;
  public static final int attr564 = 0x44;
  public static final int attr565 = 0x09;
  public static final int attr566 = 0x00;
  public static final int attr567 = 0x00;
  public static final int attr568 = 0x00;
  public static final int attr569 = 0x04;
  public static final int attr570 = 0x68;
  public static final int attr571 = 0x00;
  public static final int attr572 = 0x05;
  public static final int attr573 = 0x49;
  public static final int attr574 = 0x06;
  public static final int attr575 = 0x13;
  public static final int attr576 = 0x09;
  public static final int attr577 = 0x08;
  public static final int attr578 = 0x03;
  public static final int attr579 = 0x12;
  public static final int attr580 = 0x76;
  public static final int attr581 = 0x08;
  public static final int attr582 = 0x01;
  public static final int attr583 = 0x55;
  public static final int attr584 = 0x02;
  public static final int attr585 = 0x48;
  public static final int attr586 = 0x21;
  public static final int attr587 = 0x01;
  public static final int attr588 = 0x03;
  public static final int attr589 = 0x0c;
  public static final int attr590 = 0x07;
  public static final int attr591 = 0x1e;
  /**
   * Holds 0x7a, which is 122 and the highest value among attr1 to attr602. Because every value is
   * at most this, a (byte) cast keeps each one unchanged; a value of 0x80 or above would turn
   * negative under that cast.
   */
  public static final int attr592 = 0x7a;
  public static final int attr593 = 0x1e;
  public static final int attr594 = 0x03;
  public static final int attr595 = 0x09;
  public static final int attr596 = 0x16;
  public static final int attr597 = 0x04;
  public static final int attr598 = 0x45;
  public static final int attr599 = 0x05;
  public static final int attr600 = 0x53;
  public static final int attr601 = 0x14;
  /**
   * Last numbered constant; it shares 0x56 with attr210 and attr280. Each value comes from its own
   * literal rather than from the field's position, so adding a field after this one shifts no
   * existing value.
   */
  public static final int attr602 = 0x56;

  // Attribute resource ID arrays
  public static final int[] attrIdSet01 = new int[]{0x7f04009c, 0x7f04009d, 0x7f04009e, 0x7f04009f,
    0x7f0400a0, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3, 0x7f0400a4, 0x7f0400a5,};

  /**
   * Like every attrIdSetNN array, this is public static final, which fixes only the reference: any
   * code can still write to an element, and every reader of the field sees the write. IDs ascend
   * strictly, with all top-byte 0x01 entries first. In the Android resource ID layout 0xPPTTEEEE
   * the top byte is the package, so for example 0x7f0400a6 splits into 0x7f, 0x04 and 0x00a6. Code
   * reading entries by index depends on this order, and inserting an ID moves every later entry up
   * one place.
   */
  public static final int[] attrIdSet02 = new int[]{0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
    0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
    0x01010140, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325,
    0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f040043,
    0x7f040044, 0x7f040064, 0x7f040065, 0x7f040066, 0x7f0400a6, 0x7f0400fb, 0x7f0400fc, 0x7f040152,
    0x7f040199, 0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f0401a0,
    0x7f0401a1, 0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a7, 0x7f0401a8, 0x7f0401a9,
    0x7f0401aa, 0x7f0401ab, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a,
    0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272,
    0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a,
    0x7f04027b, 0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281, 0x7f040282,
    0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289, 0x7f04028a,
    0x7f04028b, 0x7f04028c, 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292,
    0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a, 0x7f04029b,
    0x7f04029c, 0x7f04029f, 0x7f0402a3, 0x7f040317, 0x7f040318, 0x7f040347, 0x7f04034f, 0x7f040354,
    0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f04046e, 0x7f040470, 0x7f040472, 0x7f040486,};

  /**
   * Shares most of its 0x7f entries with attrIdSet02 but differs among its 0x01 IDs. It has
   * 0x010100d5 to 0x010100d9, 0x010103b3, 0x010103b4, 0x0101053b and 0x0101053c. It lacks
   * 0x010100d0 and the 0x0101031f to 0x01010328 run held by attrIdSet02. Among other differences,
   * it also adds 0x7f0400ce to 0x7f0400d2, 0x7f0400f8, 0x7f04025d and 0x7f0402a0.
   */
  public static final int[] attrIdSet03 = new int[]{0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
    0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8,
    0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 0x010103b4,
    0x010103b5, 0x010103b6, 0x01010440, 0x0101053b, 0x0101053c, 0x7f040064, 0x7f040065, 0x7f040066,
    0x7f0400a6, 0x7f0400ce, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0400d2, 0x7f0400f8, 0x7f0400fb,
    0x7f0400fc, 0x7f040199, 0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f,
    0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a7, 0x7f0401a8,
    0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f04025d, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268,
    0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270,
    0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278,
    0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280,
    0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288,
    0x7f040289, 0x7f04028a, 0x7f04028b, 0x7f04028c, 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290,
    0x7f040291, 0x7f040292, 0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299,
    0x7f04029a, 0x7f04029b, 0x7f04029c, 0x7f04029f, 0x7f0402a0, 0x7f0402a3,};

  /**
   * Four consecutive IDs, 0x7f040379 through 0x7f04037c. Because the run is contiguous, the ID at
   * index i equals 0x7f040379 + i; for example, index 3 gives 0x7f04037c.
   */
  public static final int[] attrIdSet04 = new int[]{0x7f040379, 0x7f04037a, 0x7f04037b, 0x7f04037c,};

  /**
   * Two IDs, 0x7f0400fe at index 0 and 0x7f040353 at index 1. The gap between them means no offset
   * rule links index and ID, so each entry is found only by its position.
   */
  public static final int[] attrIdSet05 = new int[]{0x7f0400fe, 0x7f040353,};

  /**
   * Close to attrIdSet02: the 0x01 IDs are identical, but this array drops 0x7f0400fc and part of
   * the 0x7f040268 to 0x7f04028a range, and adds 0x7f040319, which attrIdSet02 lacks. Because of
   * the entries dropped before it, an ID shared by both arrays can sit at a lower index here. For
   * example, 0x7f040152 is one place earlier than in attrIdSet02.
   */
  public static final int[] attrIdSet06 = new int[]{0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
    0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
    0x01010140, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325,
    0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f040043,
    0x7f040044, 0x7f040064, 0x7f040065, 0x7f040066, 0x7f0400a6, 0x7f0400fb, 0x7f040152, 0x7f040199,
    0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f0401a0, 0x7f0401a1,
    0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa,
    0x7f0401ab, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f04026b, 0x7f04026f, 0x7f040270, 0x7f040271,
    0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b,
    0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040282, 0x7f040287, 0x7f040288, 0x7f04028b,
    0x7f04028c, 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292, 0x7f040294,
    0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a, 0x7f04029b, 0x7f04029c,
    0x7f04029f, 0x7f0402a3, 0x7f040317, 0x7f040318, 0x7f040319, 0x7f040347, 0x7f04034f, 0x7f040354,
    0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f04046e, 0x7f040470, 0x7f040472, 0x7f040486,};

  /**
   * Follows the attrIdSet02 pattern but adds 0x010101b5, 0x010101b6, 0x7f040000 and 0x7f04013e. It
   * leaves out 0x7f040277, 0x7f04028e, 0x7f04036e, 0x7f04036f, 0x7f04046e and 0x7f040486.
   * 0x7f040000 is the lowest 0x7f ID in any array here.
   */
  public static final int[] attrIdSet07 = new int[]{0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
    0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
    0x01010140, 0x010101b5, 0x010101b6, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323,
    0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
    0x01010440, 0x7f040000, 0x7f040043, 0x7f040044, 0x7f040064, 0x7f040065, 0x7f040066, 0x7f0400a6,
    0x7f0400fb, 0x7f0400fc, 0x7f04013e, 0x7f040152, 0x7f040199, 0x7f04019a, 0x7f04019b, 0x7f04019c,
    0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 0x7f0401a3, 0x7f0401a4,
    0x7f0401a5, 0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f040265, 0x7f040266,
    0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e,
    0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276,
    0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f,
    0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287,
    0x7f040288, 0x7f040289, 0x7f04028a, 0x7f04028b, 0x7f04028c, 0x7f04028d, 0x7f04028f, 0x7f040290,
    0x7f040291, 0x7f040292, 0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299,
    0x7f04029a, 0x7f04029b, 0x7f04029c, 0x7f04029f, 0x7f0402a3, 0x7f040317, 0x7f040318, 0x7f040347,
    0x7f04034f, 0x7f040354, 0x7f040370, 0x7f040470, 0x7f040472,};

  /**
   * Eleven IDs: 0x7f04004c, the runs 0x7f040123 to 0x7f040128 and 0x7f04012d to 0x7f04012f, then
   * 0x7f040300. Because of the skip from 0x7f040128 to 0x7f04012d, index 6 holds 0x7f040128 and
   * index 7 holds 0x7f04012d.
   */
  public static final int[] attrIdSet08 = new int[]{0x7f04004c, 0x7f040123, 0x7f040124, 0x7f040125,
    0x7f040126, 0x7f040127, 0x7f040128, 0x7f04012d, 0x7f04012e, 0x7f04012f, 0x7f040300,};

  /**
   * Fourteen IDs, all with top byte 0x7f, so this array draws on no 0x01 IDs; its last entry,
   * 0x7f040488, sits at index 13.
   */
  public static final int[] attrIdSet09 = new int[]{0x7f040039, 0x7f040072, 0x7f040086, 0x7f04010c,
    0x7f040120, 0x7f0401e4, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f040337, 0x7f040389, 0x7f04038a,
    0x7f04038b, 0x7f040488,};

  /**
   * Nineteen IDs: the full 0x0101031f to 0x01010328 run plus 0x010103fa and 0x01010440, then seven
   * 0x7f IDs. Every entry of attrIdSet29 also appears here, though not at the same index.
   */
  public static final int[] attrIdSet10 = new int[]{0x0101031f, 0x01010320, 0x01010321, 0x01010322,
    0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440,
    0x7f040122, 0x7f0401ba, 0x7f040317, 0x7f040319, 0x7f04046e, 0x7f040470, 0x7f040472,};

  /**
   * Twenty-one IDs whose first sixteen match attrIdSet13 position for position. The two differ
   * only at the end, where this array runs 0x7f04048a to 0x7f04048e and attrIdSet13 runs
   * 0x7f040489 to 0x7f04048d. Unlike attrIdSet10, its 0x01 part skips 0x01010320 and 0x01010321.
   */
  public static final int[] attrIdSet11 = new int[]{0x0101031f, 0x01010322, 0x01010323, 0x01010324,
    0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f040122, 0x7f0401ba,
    0x7f040317, 0x7f040319, 0x7f040470, 0x7f040472, 0x7f04048a, 0x7f04048b, 0x7f04048c, 0x7f04048d,
    0x7f04048e,};

  /**
   * Twelve IDs, all in the 0x7f range; 0x7f040349 to 0x7f04034c form a run at indexes 6 through 9.
   */
  public static final int[] attrIdSet12 = new int[]{0x7f040122, 0x7f040152, 0x7f0401ba, 0x7f04020a,
    0x7f040319, 0x7f040347, 0x7f040349, 0x7f04034a, 0x7f04034b, 0x7f04034c, 0x7f0403b3, 0x7f040470,};

  /**
   * Same length as attrIdSet11 and identical through index 15. Index 16 here is 0x7f040489, where
   * attrIdSet11 has 0x7f04048a, and each later entry is likewise one lower, so the two arrays are
   * not interchangeable.
   */
  public static final int[] attrIdSet13 = new int[]{0x0101031f, 0x01010322, 0x01010323, 0x01010324,
    0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f040122, 0x7f0401ba,
    0x7f040317, 0x7f040319, 0x7f040470, 0x7f040472, 0x7f040489, 0x7f04048a, 0x7f04048b, 0x7f04048c,
    0x7f04048d,};

  /**
   * Thirteen 0x7f IDs in short runs: 0x7f0401ba alone, 0x7f040319 to 0x7f04031b, 0x7f04032c with
   * 0x7f04032e and 0x7f04032f, then 0x7f040474 to 0x7f040476 and 0x7f040482 to 0x7f040484.
   */
  public static final int[] attrIdSet14 = new int[]{0x7f0401ba, 0x7f040319, 0x7f04031a, 0x7f04031b,
    0x7f04032c, 0x7f04032e, 0x7f04032f, 0x7f040474, 0x7f040475, 0x7f040476, 0x7f040482, 0x7f040483,
    0x7f040484,};

  /**
   * Its 0x01 IDs are a subset of attrIdSet02's. Its 0x7f040265 to 0x7f0402a3 section matches
   * attrIdSet02's, except that 0x7f040287 is absent here. It ends with 0x7f0402f9, 0x7f0402fd,
   * 0x7f040303 and 0x7f040305, none of which appear in attrIdSet02, attrIdSet03 or attrIdSet06.
   */
  public static final int[] attrIdSet15 = new int[]{0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
    0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5, 0x010103b6, 0x7f040064, 0x7f040065, 0x7f040066,
    0x7f0400a6, 0x7f0400fb, 0x7f0400fc, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269,
    0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271,
    0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279,
    0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281,
    0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286, 0x7f040288, 0x7f040289, 0x7f04028a,
    0x7f04028b, 0x7f04028c, 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292,
    0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a, 0x7f04029b,
    0x7f04029c, 0x7f04029f, 0x7f0402a3, 0x7f0402f9, 0x7f0402fd, 0x7f040303, 0x7f040305,};

  /**
   * Six consecutive IDs, 0x7f040306 to 0x7f04030b, so index i holds 0x7f040306 + i. It stops short
   * of 0x7f04030d, where attrIdSet18 begins; 0x7f04030c appears in attrIdSet21 instead.
   */
  public static final int[] attrIdSet16 = new int[]{0x7f040306, 0x7f040307, 0x7f040308, 0x7f040309,
    0x7f04030a, 0x7f04030b,};

  /**
   * Ten 0x7f IDs, each also in attrIdSet02 except 0x7f040316, which appears in no other array
   * here.
   */
  public static final int[] attrIdSet17 = new int[]{0x7f040043, 0x7f040044, 0x7f040152, 0x7f040316,
    0x7f040318, 0x7f040347, 0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f040470,};

  /**
   * Eight consecutive IDs from 0x7f04030d to 0x7f040314; index 7, the last, is 0x7f04030d + 7 =
   * 0x7f040314.
   */
  public static final int[] attrIdSet18 = new int[]{0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310,
    0x7f040311, 0x7f040312, 0x7f040313, 0x7f040314,};

  /**
   * Two IDs, 0x7f04032d and 0x7f040330. Both fall in the gaps of attrIdSet14, which holds
   * 0x7f04032c, 0x7f04032e and 0x7f04032f but neither of these.
   */
  public static final int[] attrIdSet19 = new int[]{0x7f04032d, 0x7f040330,};

  /**
   * Twenty-five IDs whose 0x01 part, 0x01010095 to 0x01010535, shares no entry with any other
   * array's 0x01 IDs. After 0x7f040073, 0x7f040074 and 0x7f04038c, its 0x7f part runs in three
   * blocks: 0x7f040426 to 0x7f04042a, 0x7f040434 to 0x7f040437 and 0x7f04043d to 0x7f040440.
   */
  public static final int[] attrIdSet20 = new int[]{0x01010095, 0x01010096, 0x01010097, 0x01010098,
    0x010100af, 0x0101014f, 0x01010164, 0x010103ac, 0x01010535, 0x7f040073, 0x7f040074, 0x7f04038c,
    0x7f040426, 0x7f040427, 0x7f040428, 0x7f040429, 0x7f04042a, 0x7f040434, 0x7f040435, 0x7f040436,
    0x7f040437, 0x7f04043d, 0x7f04043e, 0x7f04043f, 0x7f040440,};

  /**
   * Six 0x7f IDs spread widely, from 0x7f040047 at index 0 to 0x7f0403a4 at index 5. 0x7f04025d
   * also appears in attrIdSet03, and 0x7f040317 in several of the larger arrays.
   */
  public static final int[] attrIdSet21 = new int[]{0x7f040047, 0x7f040121, 0x7f04025d, 0x7f04030c,
    0x7f040317, 0x7f0403a4,};

  /**
   * Two IDs; 0x7f04025e also appears in attrIdSet30, at index 5 there rather than index 1 here.
   */
  public static final int[] attrIdSet22 = new int[]{0x7f040136, 0x7f04025e,};

  /**
   * Three consecutive IDs, 0x7f04040a to 0x7f04040c, at indexes 0 to 2.
   */
  public static final int[] attrIdSet23 = new int[]{0x7f04040a, 0x7f04040b, 0x7f04040c,};

  /**
   * Two IDs; 0x7f0400d4 is one above the 0x7f0400d3 held by attrIdSet32, and 0x7f040408 sits just
   * below the run in attrIdSet23.
   */
  public static final int[] attrIdSet24 = new int[]{0x7f0400d4, 0x7f040408,};

  /**
   * Nineteen 0x7f IDs containing three runs: 0x7f04014f to 0x7f040151, 0x7f0403be to 0x7f0403c2,
   * and the closing 0x7f040464 to 0x7f040466 at indexes 16 to 18.
   */
  public static final int[] attrIdSet25 = new int[]{0x7f04004d, 0x7f04014f, 0x7f040150, 0x7f040151,
    0x7f0402a6, 0x7f0402f5, 0x7f0402fc, 0x7f04031c, 0x7f040328, 0x7f040332, 0x7f040388, 0x7f0403be,
    0x7f0403bf, 0x7f0403c0, 0x7f0403c1, 0x7f0403c2, 0x7f040464, 0x7f040465, 0x7f040466,};

  /**
   * Five IDs, each also present in attrIdSet02, where they sit far apart. Here they are packed
   * into indexes 0 to 4, so the same ID has a different index in the two arrays.
   */
  public static final int[] attrIdSet26 = new int[]{0x010100dc, 0x0101031f, 0x7f040287, 0x7f040317,
    0x7f040486,};

  /**
   * Two IDs: 0x010100d0 at index 0, then 0x7f0400fd. The same 0x7f0400fd opens attrIdSet31, and
   * 0x010100d0 also opens attrIdSet30 and attrIdSet32.
   */
  public static final int[] attrIdSet27 = new int[]{0x010100d0, 0x7f0400fd,};

  /**
   * One ID; the trailing comma inside the braces is legal Java and adds no element, so the length
   * is 1.
   */
  public static final int[] attrIdSet28 = new int[]{0x7f040139,};

  /**
   * Twelve IDs, all also in attrIdSet10. The eleven 0x01 IDs sit one index further along there,
   * because attrIdSet10 starts with 0x0101031f, which this array omits. For example, 0x01010440 is
   * at index 10 here and index 11 there.
   */
  public static final int[] attrIdSet29 = new int[]{0x01010320, 0x01010321, 0x01010322, 0x01010323,
    0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f04046e,};

  /**
   * Eleven IDs opening with 0x010100d0. It shares 0x7f040161, 0x7f040315, 0x7f040347 and
   * 0x7f04046f with attrIdSet32, which also opens with 0x010100d0.
   */
  public static final int[] attrIdSet30 = new int[]{0x010100d0, 0x7f040054, 0x7f0400f9, 0x7f0400fa,
    0x7f040161, 0x7f04025e, 0x7f040315, 0x7f040347, 0x7f0403c5, 0x7f04046f, 0x7f040471,};

  /**
   * Five IDs: 0x7f0400fd, then the consecutive run 0x7f040382 to 0x7f040385, so for i from 1 to 4,
   * index i holds 0x7f040381 + i.
   */
  public static final int[] attrIdSet31 = new int[]{0x7f0400fd, 0x7f040382, 0x7f040383, 0x7f040384,
    0x7f040385,};

  /**
   * Fifteen IDs whose smallest 0x7f entries, 0x7f040006 and 0x7f040007, come right after
   * 0x010100d0. Only attrIdSet07, with 0x7f040000, holds a lower 0x7f ID.
   */
  public static final int[] attrIdSet32 = new int[]{0x010100d0, 0x7f040006, 0x7f040007, 0x7f0400d3,
    0x7f040161, 0x7f0401e1, 0x7f0401e2, 0x7f040315, 0x7f040319, 0x7f040331, 0x7f040347, 0x7f04039a,
    0x7f04046f, 0x7f040478, 0x7f040481,};

  /**
   * Single entry 0x7f0400f8, which also appears in attrIdSet03. As in attrIdSet28, the trailing
   * comma adds no element, so the length is 1 and the only valid index is 0.
   */
  public static final int[] attrIdSet33 = new int[]{0x7f0400f8,};
}
